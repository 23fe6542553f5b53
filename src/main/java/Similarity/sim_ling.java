/*
 * Aligns two parsed ontologies and writes the matched pairs as an RDF alignment document. parsing
 * loads both graphs and then calls export, which needs onto1 and onto2 set. export scores entity
 * pairs linguistically through msim, adds a structural score with Sim_struct, keeps a one-to-one
 * subset with affine_tab, and writes the pairs whose blended score exceeds 0.6. The Msim vector
 * from msim is the shared state that Sim_struct updates and affine_tab filters.
 */
package Similarity;

import graph.classes.LINK;
import graph.classes.NODE;
import graph.classes.O_graph;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.util.StringTokenizer;
import java.util.Vector;

import parser.entity;
import parser.parse;

public class sim_ling {
private String path1;
private String path2;
private O_graph onto1;
private O_graph onto2;
private Vector<Msim> SIM;
//**************************Constructeurs**************************
public sim_ling(String s1, String s2) {
	path1 = s1;
	path2 = s2;
}
//*********************************Les méthodes*********************************
public void parsing(){
	parse p = new parse();
	onto1 = p.parsefile(path1);
	System.out.println("-------Le parsing du file1 est fini avac succé-----\n\n");
	onto2 = p.parsefile(path2);
	System.out.println("-------Le parsing du file2 est fini avac succé-----\n\n");
	export();
}
/**
 * Every entity of onto1 is tried against every entity of onto2 with an equal type string, and two
 * types both equal to Property ignoring case also pair. The score weights, from make_tab, combine
 * name Jaro-Winkler, comment Monge-Elkan and label Jaro-Winkler.
 */
public Vector msim(){
		Vector<Msim> v = new Vector<Msim>();
		// Recuperation des entites les deux ontologies
		Vector v1=remp_entity(onto1);
		Vector v2=remp_entity(onto2);
		double res=0;
		for(int i=0;i<v1.size();i++)
		{	for(int j=0;j<v2.size();j++){
				entity e1=(entity)v1.elementAt(i);
				 entity e2=(entity)v2.elementAt(j);
				 // Comprarer si les deux entités sont de méme types (Concept , Individu , Propriété)
				 if((e1.getType().equals(e2.getType()))||(e1.getType().equalsIgnoreCase("Property")&&e2.getType().equalsIgnoreCase("Property"))){
					Msim m = new Msim();
					m.setNode1(e1.getName());m.setNode2(e2.getName());
					// Construction des poids
					double[] tab=make_tab(e1,e2);
					// Calcule du score Msim
					res=(tab[0]*jaroo(e1.getName(),e2.getName())+tab[1]*Monge(e1.getComment(),e2.getComment())+tab[2]*jaroo(e1.getLabel(),e2.getLabel()));
					m.setMsim(res);
					v.add(m);
					// A score of exactly 1 stops the search for this e1, so later onto2 entities
					// are never paired with it.
					if(res==1)
						break;
				}
			}
		}
		return v;
	}

/**
 * The weights always sum to 1. For example, an e1 with a comment but no label against an e2
 * without a comment falls to the last case, 0.8/0.1/0.1; both comment and label scores are then 0,
 * so the pair reaches at most 0.8.
 */
public double[] make_tab(entity e1 , entity e2){
	double[] tab={0,0,0};
	// Remplir les pondérations en fonction de leur appartenance aux entities
	if((e1.getComment().length()==0)&&(e1.getLabel().length()==0))
		tab[0]=1;
		else if((e1.getComment().length()!=0)&&(e1.getLabel().length()==0)&&(e2.getComment().length()!=0)){
			tab[0]=0.85;tab[1]=0.15;
	}	else if((e1.getComment().length()==0)&&(e1.getLabel().length()!=0)&&(e2.getLabel().length()!=0)){
			tab[0]=0.85;tab[2]=0.15;
	}else {tab[0]=0.8;tab[1]=0.1;tab[2]=0.1;
	}
	return tab ;
	}
public void Sim_struct(Vector t){
	int i = 0 , j = 0  ;
	double m = 0 ;
	Vector v1 = onto1.getNodes();
	Vector v2 = onto2.getNodes();
	// Supprimer de la liste de nodes les nodes de type label et comment
	for( i = v1.size() -1 ; i >= 0 ; i-- )
	{
		NODE n1 = (NODE) v1.elementAt(i);
		if( n1.getType().equals("comment")|| n1.getType().equals("label")){
			v1.remove(i);
		}
	}
	for( j = v2.size() -1 ; j >= 0 ; j-- )
	{
		NODE n2 = (NODE) v2.elementAt(j);
		if( n2.getType().equals("comment")|| n2.getType().equals("label")){
			v2.remove(j);
		}
	} 
	for(i = 0 ; i < v1.size() ; i++ )
	{
		for(j = 0 ; j < v2.size() ; j++ )
		{
			NODE na = (NODE) v1.elementAt(i);
			NODE nb = (NODE) v2.elementAt(j);
			Vector va = onto1.getRelatednode(na);
			Vector vb = onto2.getRelatednode(nb);
			// If either side has no related-node list, the pair gets -1 so setSim_glob uses msim
			// alone. An Msim that no node pair reaches keeps msim1 at 0.0 and ends at 0.7·msim.
			if(va!=null&&vb!=null){
				m = getsim(va,vb,t);
				set_sim(na.getName(),nb.getName(),t,m);
			}else{
				set_sim(na.getName(),nb.getName(),t,-1);
			}
		}
	}
}
/**
 * Averages, over v1's nodes, the best linguistic score stored in tab against any same-type node of
 * v2. A node with no same-type partner adds 0, and an empty v1 gives 0/0, which is NaN.
 */
public double getsim(Vector v1 , Vector v2 , Vector tab){
	double res = 0 , max = 0  , m =0 ;
	int n = 0 ;
	for(int i=0 ; i<v1.size() ; i++ )
	{
		max = 0 ;
		for(int j =0 ; j < v2.size() ; j++  )
		{
			NODE n1 = (NODE) v1.elementAt(i);
			NODE n2 = (NODE) v2.elementAt(j); 
			if(n1.getType().equals(n2.getType())){
				m = get_sim(n1.getName(),n2.getName(),tab);
				if (max < m )
					max = m ;
			}
		}
		res += max ;
		n ++ ;
	}
	return (res/n);
}
/**
 * Every entry naming the pair in either order receives the score, whereas get_sim returns only the
 * first such entry's msim, or 0 when there is none.
 */
public void set_sim(String s1, String s2 ,Vector v, double sim){
	for(int i=0;i<v.size();i++)
	{
		Msim m = (Msim) v.elementAt(i);
		if(m.equals1(s1) && m.equals2(s2))
			m.setMsim1(sim);
		else if(m.equals2(s1) && m.equals1(s2))
			m.setMsim1(sim);
	}
}
private double get_sim(String s1, String s2 ,Vector tab){
	for(int i=0;i<tab.size();i++)
	{
		Msim m = (Msim) tab.elementAt(i);
		if(m.equals1(s1) && m.equals2(s2))
			return m.getMsim();
		else if(m.equals2(s1) && m.equals1(s2))
				return m.getMsim();
	}
	return 0;
}
// Remp des entités
public Vector remp_entity(O_graph onto){
	// Each node other than a comment or label node becomes an entity with its name and type, and
	// only the first comment link's and first label link's target names are kept.
	Vector<entity> v = new Vector<entity>();
	Vector v1 = onto.getNodes();
	// Supprimer de la liste de nodes les nodes de type label et comment
	for(int i=v1.size() -1;i>=0;i--){
		NODE n1 = (NODE) v1.elementAt(i);
		if( n1.getType().equals("comment")|| n1.getType().equals("label")){
			v1.remove(i);
		}
	}
	// Remplir le vecteur avec les entités
		for(int i=0;i<v1.size();i++)
		{
			NODE n1 = (NODE) v1.elementAt(i);
			entity e = new entity();
			e.setName(n1.getName());
			e.setType(n1.getType());
			Vector va = onto.getRelatedLinkbyType("comment",n1);
			if( va!=null)
			{
				LINK l = (LINK) va.elementAt(0);
				e.setComment(l.getTarget().getName());
			
			 } 
			Vector vb = onto.getRelatedLinkbyType("label",n1);
			if(vb!=null)
			{
				LINK l1 = (LINK) vb.elementAt(0);
				e.setLabel(l1.getTarget().getName());
			}
			
			v.add(e);
		}
	return v ;
}
/**
 * Index of the first pair whose first node is s1 or whose second node is s2, or -1.
 */
public int contain(Vector tab, String s1 , String s2 ){
	for(int i=0;i<tab.size();i++)
	{
		Msim m = (Msim) tab.elementAt(i);
		if((m.getNode1().equals(s1)) ||(m.getNode2().equals(s2)))
			return i;
	}
	return -1;
}
// Affectation
public Vector affine_tab(Vector v){
	Vector<Msim> tab = new Vector();
	int t = 0;
	for(int i=0;i<v.size();i++)
	{
		Msim m = (Msim) v.elementAt(i);
		t = contain(tab, m.getNode1(), m.getNode2());
		if((tab.size() == 0 ) || (t == -1))
			tab.add(m);
		else 
		{
			Msim m1 = tab.elementAt(t);
			if(m1.getMsim() < m.getMsim())
			{
				tab.remove(t);
				// Un second couple peut partager l'autre noeud de m : m doit aussi le battre
				int t2 = contain(tab, m.getNode1(), m.getNode2());
				if((t2 != -1) && (tab.elementAt(t2).getMsim() >= m.getMsim()))
					m = m1;
				else if(t2 != -1)
					tab.remove(t2);
				// Removing t2 can shrink tab below t, hence the min; when m lost to the second
				// clash, this puts m1 back at its old index.
				tab.add(Math.min(t, tab.size()), m);
			}
		}
	}
	SIM = tab;
	for(int i=0; i<SIM.size();i++ )
		SIM.elementAt(i).setSim_glob();
	return tab;
}
// Calcule de la similarité entre deux chaines de caractères par l'algorithme de Jaro-Winkler
	public float jaroo(String s1,String s2){
		return new Jaro_Winkler().Similarity(s1, s2);
	}
	// Calcule de la similarité entre deux chaines de caractères par l'algorithme de Monge-Elkan
		public float Monge(String s1 , String s2 ){
			return new Monge_Elkan().mongelkan(s1, s2);
		}
public void export(){
	StringWriter sw = new StringWriter();
	String uri1 = onto1.getPath();
	String uri2 = onto2.getPath();
	StringTokenizer t1 = new StringTokenizer(uri2,"/");

	Vector v = msim();
	Sim_struct(v);
	v = affine_tab(v);
	sw.write("<?xml version='1.0' encoding='utf-8' standalone='no'?>\n");
	sw.write("<rdf:RDF xmlns='http://knowledgeweb.semanticweb.org/heterogeneity/alignment' \n");
	sw.write("xmlns:rdf='http://www.w3.org/1999/02/22-rdf-syntax-ns#' \n");
	sw.write("xmlns:xsd='http://www.w3.org/2001/XMLSchema#'>\n");	
		sw.write("<Alignment>\n");
	sw.write(" <xml>yes</xml>\n");
	sw.write(" <level>0</level>\n");
	sw.write(" <type>11</type>\n");
	sw.write(" <onto1>file://"+uri1+"</onto1>\n");
	sw.write(" <onto2>file://"+uri2+"</onto2>\n");

	for(int i=0;i<v.size();i++)
	{
		Msim m = (Msim) v.elementAt(i); 
		// Only pairs scoring strictly above 0.6 become cells, and each entity URI is a fixed
		// benchmark base followed by the node name.
		if(m.get_Sim_glob() >0.6)
		{
			sw.write("<map>\n");
			sw.write(" <Cell>\n");
			sw.write("  <entity1 rdf:resource='http://oaei.ontologymatching.org/2007/benchmarks/onto.rdf#"+m.getNode1()+"'/>\n");
			sw.write("  <entity2 rdf:resource='http://oaei.ontologymatching.org/2007/benchmarks/onto.rdf#"+m.getNode2()+"'/>\n");
			sw.write("  <measure rdf:datatype='http://www.w3.org/2001/XMLSchema#float'>"+String.valueOf(m.get_Sim_glob())+"</measure>\n");
			sw.write("  <relation>=</relation>\n");
			sw.write(" </Cell>\n");
			sw.write("</map>\n");
		}
	}
		sw.write("</Alignment>\n");
	sw.write("</rdf:RDF>");
	String s = "";
	// Le nom du fichier de sortie est le troisieme segment du chemin de la deuxieme ontologie, ou le dernier s'il y en a moins
	for(int i=0 ;i<3 && t1.hasMoreTokens() ;i++)
	s=t1.nextToken();
	// The whole document is printed before it is written as UTF-8 to an .rdf file at the C: drive
	// root, and any file error surfaces as UncheckedIOException.
	System.out.println(sw.toString());
	 try {
        FileOutputStream fos = new FileOutputStream(new File( "C:\\"+s+".rdf"));
        fos.write(sw.toString().getBytes("UTF-8"));
        fos.close();
	 } catch (FileNotFoundException e1) {
      			throw new UncheckedIOException(e1);
	 } catch (IOException e2) {
		      throw new UncheckedIOException(e2);

	 }	
	}
}
