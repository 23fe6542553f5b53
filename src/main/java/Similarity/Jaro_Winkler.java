/*
 * Computes the Jaro-Winkler similarity of two strings after lowercasing them, as a float from 0 to
 * 1. The static helpers support Similarity, and prefixe returns the length of the shared prefix.
 */
package Similarity;

public class Jaro_Winkler{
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
public float Similarity(String str1 , String str2 ){
	int res = 0 , tr = 0 ;
	if(str1.length() == 0 || str2.length() == 0)
		return 0;
            
    str1 = str1.toLowerCase();
	str2 = str2.toLowerCase();
	StringBuffer st1 = new StringBuffer(str1), st2 = new StringBuffer(str2);
	
	int len1= str1.length() , len2 = str2.length();
	int f1[] = new int[len1];
	int f2[] = new int[len2];
	int i , j  ;
	for( i=0 ; i < len1 ; i++ )
		f1[i] = 0;  

	for( j=0 ; j < len2 ; j++ )
		f2[j] = 0;
		

	// Match window is half the longer length less one; e.g. lengths 8 and 5 give p=3, so str1[i]
	// may match str2[i-3..i+3].
	int p = (max(len1,len2)/2)-1;
	// Two one-character strings give p = -1, which is an empty window, so they are settled here by
	// direct comparison.
	if( len1 == 1 && len2 == 1 )
	{
		if( str1.charAt(0) == str2.charAt(0))
			return 1 ;
		else
			return 0 ;
	}
	// Each char of str1 takes the first still-unflagged equal char of str2 inside the window, and
	// the flags record the matched positions in both strings.
	it1:    for( i=0 ; i < len1 ; i++ ){
		it2:	for( j= max(i-p,0) ; j < min(i+p+1,len2) ; j++ )
		{
			if( str1.charAt(i) == str2.charAt(j) && f2[j] == 0 )
			{
				res++;
				f2[j] = 1;
				f1[i] = 1;
				break it2;
			}
		}
	}
	
	for( i = len1 -1 ; i >= 0 ; i-- )
		if( f1[i] == 0 )
			st1.deleteCharAt(i);

	for( i = len2 -1 ; i >= 0 ; i-- )
		if( f2[i] == 0 )
			st2.deleteCharAt(i);
	// With unmatched chars deleted, both buffers hold res chars in their original order; each
	// position that differs counts as half a transposition.
	for( i=0 ; i<st1.length() ; i++ )
		if( st1.charAt(i) != st2.charAt(i))
			tr++;

	tr = tr/2;
	i = prefixe(str1,str2);
	float j1 , j2 ;
	if( res == 0 )
	{
		j1 = 0 ;
		j2 = 0 ;
	}else{
		// For example, martha vs marhta gives res 6 and tr 1, so j1 = (5/6+1+1)/3 ≈ 0.944; the
		// prefix of 3 adds 0.3·(1−0.944) ≈ 0.017, for about 0.961.
		j1 = (float) ((1.0/3.0)*( ((float)(res-tr)/res ) + ((float) res/len1 ) + ( (float)res/len2 )));
		i = min(4,i) ;
		j2 = (float) ((i/10.0)*(1.0-j1));
	}
        
        return  j1+j2;

      }
}
