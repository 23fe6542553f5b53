/*
 * Holds one candidate pair of entity names with a linguistic score msim, a structural score msim1
 * and their blend sim_glob, which setSim_glob computes once both scores are set.
 */
package Similarity;

public class Msim{
private String n1;
private String n2;
private double msim;
private double msim1 ; // 2 Eme partie de la similarité
private double sim_glob;
public Msim(){
}

public Msim(String s1,String s2,double m){
	n1 = s1;
	n2 = s2;
	msim = m ;
}
public String getNode1(){
	return n1;
}
public String getNode2(){
	return n2;
}
public double getMsim(){
	return msim;
}
public void setNode1(String node){
	n1 = node;
}
public void setNode2(String node){
	n2 = node;
}
public void setMsim(double sim){
	msim = sim;
}
public double get_Sim_glob(){
	return sim_glob;
}
public void setSim_glob(){
	// An msim1 of -1 means there is no structural score, so the global score is msim alone; for
	// example, msim 0.9 and msim1 0.5 give 0.78.
	if(msim1!=-1){
		
		sim_glob = 0.7*msim+0.3*msim1;
	}
	else sim_glob=msim;
}
public double getMsim1() {
	return msim1;
}
public void setMsim1(double sim) {
	msim1 = sim;
}
public boolean equals1(String s){
	return n1.equals(s);
}
public boolean equals2(String s){
	return n2.equals(s);
}
}
