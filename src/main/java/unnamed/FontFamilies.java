/*
 * Shared constants: a default font loader and the generic sans-serif and monospace family specs,
 * each paired with a display name.
 */
package unnamed;

public abstract class FontFamilies {
	public final static FontLoader defaultLoader = new FontLoader();
	public final static FontFamilySpec sansSerif = new FontFamilySpec("sans-serif", "FontFamily.SansSerif");
	public final static FontFamilySpec monospace = new FontFamilySpec("monospace", "FontFamily.Monospace");
}
