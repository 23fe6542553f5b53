/*
 * Holds an in-memory graph of named nodes and typed directed links tied to the RDF file at path.
 * connect only opens that file through Jena's FileManager and reads it into a new model; it does
 * not fill nodes or links, which callers add through addNode and addLink. Every lookup is a linear
 * scan, nodes matched by name and links by equals on their end nodes. The related-link and
 * related-node queries return null rather than an empty vector when nothing matches, and the view
 * methods print to standard output.
 */
package graph.classes;

import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.rdf.model.ModelFactory;
import com.hp.hpl.jena.util.FileManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Iterator;
import java.util.Vector;

public class O_graph {
	private  String path;	
	private Vector<NODE> nodes;
	private Vector<LINK> links;
	
	public O_graph(String path){
		this.path=path;
		nodes=new Vector<NODE>();
		links=new Vector<LINK>();
	}
	
	public Model connect(){
		Model m=ModelFactory.createDefaultModel();
        InputStream in = FileManager.get().open(this.path);
        // FileManager yields null when it cannot locate the path, so that case is turned into an
        // IllegalArgumentException instead of a failure inside read.
        if (in == null) {
            throw new IllegalArgumentException(
                                         "File: " + path + " not found");
        }
        // The resource form closes the stream once reading ends, whether read succeeds or throws.
        try (in) {
            m.read(in, "");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        
        return m;
	}


	public Vector getLinks() {
		return links;
	}
	
	public Vector getNodes() {
		return nodes;
	}
	
	public void setPath(String path) {
		this.path=path;
	}
	
	public String getPath() {
		return path;
	}
	
	/**
	 * Casts every element to NODE, so list must hold only NODE objects; it checks the given list,
	 * not this graph's own nodes.
	 */
	public boolean contain(String name,Vector list) {
		NODE node;
		for(int i=0;i<list.size();i++) {
			node=(NODE)list.elementAt(i);
			if(node.getName().equals(name))
				return true;
		}
		return false;
	}
	
	public void addNode(String name,String type) {
		// No duplicate check is made, and findNode returns the first node added under a name.
		nodes.add(new NODE(name,type));
	}
	
	public void viewNodes() {
		System.out.println("            ****************NODES**************\n\n");
		Iterator it=nodes.iterator();
		NODE node;
		while(it.hasNext()) {
			node = (NODE)it.next();
			System.out.println(node.getName()+"------>"+node.getType());
			
		}
		
	}
	
	public NODE findNode(String name) {
		Iterator it=nodes.iterator();
		NODE node;
		while(it.hasNext()) {
			node=(NODE) it.next();
			if(node.getName().equals(name))
				return node;
		}
		return null;
	}
	
	public void addLink(String type,NODE node1,NODE node2) {
		links.add(new LINK(type,node1,node2));
	}
	
	public void viewLinks() {
		System.out.println("\n\n                ****************LINKS**************\n\n");
		Iterator it=links.iterator();
		LINK link;
		while(it.hasNext()) {
			link = (LINK)it.next();
			System.out.println(link.getSource().getName()+"----"+">"+link.getType()+"----"+">"+link.getTarget().getName());
			
		}
	}
	
	public Vector getRelatedLink(NODE node) {
		Vector<LINK> v=new Vector<LINK>();
		for(int i=0;i<links.size();i++) {
			LINK link1 =links.elementAt(i);
			if(link1.getSource().equals(node)||link1.getTarget().equals(node))
				v.add(link1);
		}
		// Callers must test for null; an empty vector is never returned.
		if(v.size()==0)
			return null;
		else
			return v;
	}
	
	public Vector getRelatedLinkbyType(String type,NODE node) {
		Vector<LINK> v=new Vector<LINK>();
		for(int i=0;i<links.size();i++) {
			LINK link1 =links.elementAt(i);
			if((link1.getSource().equals(node)||link1.getTarget().equals(node))&& link1.getType().equals(type))
				v.add(link1);
		}
		if(v.size()==0)
			return null;
		else
			return v;
	}
	
	public Vector getRelatednode(NODE n) {
		Vector<NODE> v=new Vector<NODE>();
		for(int i=0;i<links.size();i++) {
			LINK link1 =links.elementAt(i);
			// The else-if means a link whose source and target both equal n adds n only once;
			// comment and label links are skipped on both sides.
			if(link1.getSource().equals(n)&& !link1.getType().equals("comment")&& !link1.getType().equals("label"))
				v.add(link1.getTarget());
			else
			if(link1.getTarget().equals(n)&& !link1.getType().equals("comment")&& !link1.getType().equals("label"))
				v.add(link1.getSource());
		}
		if(v.size()==0)
			return null;
		else
			return v;
		
	}
}
