/*
 * Holds twelve integer identifiers as mutable static fields, one for each font-related name such
 * as font, fontWeight or ttcIndex. The shown code only declares them, and nothing here reads or
 * changes them.
 */
package app.attr;

public abstract class FontAttrs {

	public static int alpha = 2130837543;
	public static int font = 2130837626;
	public static int fontProviderAuthority = 2130837628;
	public static int fontProviderCerts = 2130837629;
	public static int fontProviderFetchStrategy = 2130837630;
	public static int fontProviderFetchTimeout = 2130837631;
	public static int fontProviderPackage = 2130837632;
	public static int fontProviderQuery = 2130837633;
	public static int fontStyle = 2130837634;
	public static int fontVariationSettings = 2130837635;
	public static int fontWeight = 2130837636;
	public static int ttcIndex = 2130837822;
}
