/*
 * Plain holder for an entity's name, type, comment and label; comment and label start as empty
 * strings, while name and type stay null until set.
 */
package parser;

public class entity {
	private String name;
	private String type;
	private String comment = "";
	private String label = "";
	
	public String getName() {
		return name;
	}
	
	public String getType() {
		return type;
	}
	
	public String getComment() {
		return comment;
	}
	
	public String getLabel() {
		return label;
	}
	
	public void setName(String nom) {
		this.name=nom;
	}
	
	public void setType(String typ) {
		this.type=typ;
	}
	
	public void setComment(String coment) {
		this.comment=coment;
	}
	
	public void setLabel(String label) {
		this.label=label;
	}
}
