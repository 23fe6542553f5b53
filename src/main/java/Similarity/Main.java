package Similarity;

// Start: aligns the ontology of the first path with the one of the second
public class Main {
public static void main(String[] args){
	// Needs two path arguments; with fewer, args access throws before any parsing.
	new sim_ling(args[0], args[1]).parsing();
}
}
