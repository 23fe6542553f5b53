package graph.classes;

/**
 * Directed edge of the graph: the type names the predicate, source is the subject node and traget
 * the object node.
 */
public class LINK {
	private String type;
	private NODE source;
	private NODE traget;
	
	public LINK(String type,NODE node1,NODE node2){
		this.type=type;
		this.source=node1;
		this.traget=node2;
	}
	
	public String getType() {
		return type;
	}
	
	public NODE getSource() {
		return this.source;
	}
	
	public NODE getTraget() {
		return traget;
	}
	
	public void setType(String type2) {
		this.type=type2;
	}
	
	public void setSource(NODE node) {
		this.source=node;
	}
	
	public void setTraget(NODE node) {
		this.traget=node;
	}
}
