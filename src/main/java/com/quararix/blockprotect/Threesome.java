/*
 * Holds three values of independent types; Configur stores each flag's permission level, default
 * text and name in one.
 */
package com.quararix.blockprotect;

public class Threesome<K, V, J>
{
	K k;
	V v;
	J j;

	public Threesome(K k, V v, J j)
	{
		super();
		this.k = k;
		this.v = v;
		this.j = j;
	}

	public K getK()
	{
		return k;
	}

	public V getV()
	{
		return v;
	}

	public J getJ()
	{
		return j;
	}
}
