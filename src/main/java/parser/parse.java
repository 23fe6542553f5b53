/*
 * Builds an O_graph from an RDF file in two passes over the model's statements. ajoutnodes runs
 * first and creates nodes, then ajoutlinks joins pairs of existing nodes. Links are resolved by
 * name through findNode, so swapping the two passes would leave the graph without links.
 */
package parser;

import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.rdf.model.Property;
import com.hp.hpl.jena.rdf.model.RDFNode;
import com.hp.hpl.jena.rdf.model.Resource;
import com.hp.hpl.jena.rdf.model.Statement;
import com.hp.hpl.jena.rdf.model.StmtIterator;

import graph.classes.NODE;
import graph.classes.O_graph;

import java.util.StringTokenizer;

public class parse {
	private O_graph onto;

		public O_graph parsefile(String path) {
		onto=new O_graph(path);
		Model m=onto.connect();
        StmtIterator it=m.listStatements();
        // A second iterator is needed because ajoutnodes drains the first one.
        StmtIterator it1 = m.listStatements();
        this.ajoutnodes(it);
        this.ajoutlinks(it1);
        return onto;
	}
	
	public  void ajoutnodes(StmtIterator it) {
		
		Statement stmt;
		String s="";
        	
        while(it.hasNext()) {
           stmt = it.nextStatement();
           Resource  subject = stmt.getSubject();   
           Property  predicate = stmt.getPredicate();
           RDFNode   object  = stmt.getObject();
           StringTokenizer t1 = new StringTokenizer(subject.toString(),"#");
           StringTokenizer t2 = new StringTokenizer(object.toString(),"#");
                
           while(t2.hasMoreTokens()) {
                s=t2.nextToken();
           }
           if(subject.toString().length()==0)
                continue;
                
           // Since && binds tighter than ||, label statements pass whatever the subject looks
           // like, while type and comment need a subject with exactly two '#' pieces or a leading
           // '#'.
           if( (t1.countTokens()==2 || subject.toString().charAt(0)=='#') && ( predicate.getLocalName().equals("type") || predicate.getLocalName().equals("comment") ) || predicate.getLocalName().equals("label") ) {
        	   if(predicate.getLocalName().equals("comment") || predicate.getLocalName().equals("label")) {
        			// Comment and label nodes are named after the object text and typed by the
        			// predicate name.
        			onto.addNode(s, predicate.getLocalName());
        	   }else {
        		      // Splitting on 'P' gives two pieces for "ObjectProperty" ("Object",
        		      // "roperty") and one for "Class", so the first becomes a "Property" node and
        		      // the second keeps "Class" as its type.
        		      StringTokenizer t = new StringTokenizer(s,"P");
        		      if(t.countTokens()==2) {
                     onto.addNode(subject.getLocalName(), "Property");
        		      }
            else {
                     onto.addNode(subject.getLocalName(), s);
            }
            
        	   }
           }
				
        }
		
	}  
                 
	public void ajoutlinks(StmtIterator it) {
		Statement stmt;
		String s="";
		
		while(it.hasNext()) {
            stmt = it.nextStatement();
            Resource  subject = stmt.getSubject();   
            Property  predicate = stmt.getPredicate();
            RDFNode   object  = stmt.getObject();
            StringTokenizer t1 = new StringTokenizer(subject.toString(),"#");
            StringTokenizer t2 = new StringTokenizer(object.toString(),"#");
            // Any non-type predicate on a two-piece subject becomes a link from the subject's
            // local name to the object's last piece, added only when both nodes exist.
            if( (t1.countTokens()==2) && !(predicate.getLocalName().equals("type")) ) {
                while(t2.hasMoreTokens()) {
                        s=t2.nextToken();
                        
                }
                NODE node1=onto.findNode(subject.getLocalName());
                NODE node2=onto.findNode(s);
                if(node1!=null && node2!=null )
                onto.addLink(predicate.getLocalName(), node1, node2);
			}else {
				// Comment and label statements whose subject fails the two-piece test still get a
				// link here.
				if(predicate.getLocalName().equals("comment") || predicate.getLocalName().equals("label") ) {
				NODE node1=onto.findNode(subject.getLocalName());
				// Comment and label nodes were named by the object's last "#" piece, as in ajoutnodes.
				while(t2.hasMoreTokens())
					s=t2.nextToken();
				NODE node2=onto.findNode(s);
				if(node1!=null && node2!=null)
				onto.addLink(predicate.getLocalName(),node1,node2);
				}
			}
            
		}
	}

}
