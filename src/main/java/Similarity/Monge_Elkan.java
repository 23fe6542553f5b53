/*
 * Scores two free texts by splitting each into lowercase word tokens and dropping a fixed set of
 * English stop words. Each token of the first text is then given its best Jaro_Winkler score
 * against any token of the second, and the result is the average of those best scores. The average
 * runs over the first text's tokens only, so swapping the arguments can change the score.
 */
package Similarity;

import java.util.StringTokenizer;
import java.util.Vector;

public class Monge_Elkan {
public Monge_Elkan(){}
static int min(int a , int b ){
	if(a<b)
		return a;
	else return b;
}
static int max(int a , int b ){
	if(a>b)
		return a;
	else return b;
}
static int prefixe(String str1 , String str2){
	int i;
	for ( i=0 ; i < min(str1.length(),str2.length()) ; i++ )
		if( str1.charAt(i) != str2.charAt(i))
			return i ;
	return i ;
}
public float mongelkan(String str1 ,String str2){
Jaro_Winkler jaro = new Jaro_Winkler() ;
float m = 0 , max = 0 ,  res = 0;
if(str1.length() == 0 || str2.length() == 0)
		return 0;
str1 = str1.toLowerCase();
str2 = str2.toLowerCase();	
// A run of any of the listed punctuation and space characters separates tokens, so no delimiter
// ever appears inside a token.
StringTokenizer st1 = new StringTokenizer(str1," ,;.!?:<>-=+*%°_/&#~([|@)]$£");
StringTokenizer st2 = new StringTokenizer(str2," ,;.!?:<>-=+*%°_/&#~([|@)]$£");
Vector<String> v1 = new Vector();
Vector<String> v2 = new Vector();
int i1 = 0 , i2 = 0 ;
while(st1.hasMoreTokens()){
	v1.addElement(st1.nextToken());
	i1++ ;
}
while(st2.hasMoreTokens()){
	v2.addElement(st2.nextToken());
	i2++ ;
}
int i ; 
// Walking backwards keeps the remaining indices valid while stop words are removed; i1 and i2
// still hold the token counts from before removal.
for( i = i1 -1 ; i >= 0 ; i-- )
	if((v1.elementAt(i).equals("is")) || (v1.elementAt(i).equals("an")) || (v1.elementAt(i).equals("of")) || (v1.elementAt(i).equals("the")) || (v1.elementAt(i).equals("for")) || (v1.elementAt(i).equals("this")) || (v1.elementAt(i).equals("in")) || (v1.elementAt(i).equals("to")) || (v1.elementAt(i).equals("or")) || (v1.elementAt(i).equals("and")) || (v1.elementAt(i).equals("a")) || (v1.elementAt(i).equals("on")))
	{
		v1.remove(i);
	}

for( i = i2 -1 ; i >= 0 ; i-- )
	if((v2.elementAt(i).equals("is")) || (v2.elementAt(i).equals("an")) || (v2.elementAt(i).equals("of")) || (v2.elementAt(i).equals("the")) || (v2.elementAt(i).equals("for")) || (v2.elementAt(i).equals("this")) || (v2.elementAt(i).equals("in")) || (v2.elementAt(i).equals("to")) || (v2.elementAt(i).equals("or")) || (v2.elementAt(i).equals("and")) || (v2.elementAt(i).equals("a")) || (v2.elementAt(i).equals("on")))
	{
		v2.remove(i);
	}

// If the second text has no tokens left, every best score stays 0, so the result is 0.
for(i=0;i<v1.size();i++){
	String s1 = v1.elementAt(i);
	max = 0 ;	
	for(int j = 0;j<v2.size();j++){
		String s2 = v2.elementAt(j);
		m = jaro.Similarity(s1, s2);
		if(max<m)
			max=m;
		}
	res = res + max ;
	}
// If every token of str1 was a stop word, v1 is empty and the float 0/0 makes this NaN.
return res/v1.size();
}
}
