/*
 * Holds a single non-final static int field named yao.
 */
package app.res;

public abstract class RawRes{
	public static int yao = 2131492864;
}
