package graph.classes;

/**
 * Directed edge of the graph: the type names the predicate, source is the subject node and target
 * the object node.
 */
public class LINK {
	private String type;
	private NODE source;
	private NODE target;
	
	public LINK(String type,NODE node1,NODE node2){
		this.type=type;
		this.source=node1;
		this.target=node2;
	}
	
	public String getType() {
		return type;
	}
	
	public NODE getSource() {
		return this.source;
	}
	
	public NODE getTarget() {
		return target;
	}
	
	public void setType(String type2) {
		this.type=type2;
	}
	
	public void setSource(NODE node) {
		this.source=node;
	}
	
	public void setTarget(NODE node) {
		this.target=node;
	}
}
