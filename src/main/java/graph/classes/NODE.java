package graph.classes;

/**
 * Vertex of the graph: the name is the entity's local name (or the text of a comment or label) and
 * the type its kind.
 */
public class NODE {
	private String name;
	private String type;
	
	/**
	 * Name and type are set only here and have no setters.
	 */
	public NODE(String name,String type){
		this.name=name;
		this.type=type;
	}
	
	public String getName() {
		return name;
	}
	
	public String getType() {
		return type;
	}
}
