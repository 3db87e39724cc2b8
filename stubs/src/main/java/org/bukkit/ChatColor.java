/* Stand-in (stubs/) for the Bukkit API of the 1.8 era: only the members the plug-ins call. */
package org.bukkit;

public enum ChatColor {
	DARK_BLUE('1'), DARK_PURPLE('5'), GRAY('7'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), LIGHT_PURPLE('d'),
	YELLOW('e'), BOLD('l'), RESET('r');

	public static final char COLOR_CHAR = '\u00A7';

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return COLOR_CHAR + "" + code;
	}

	public static String stripColor(String input) {
		// Any character after the mark goes; Bukkit strips only valid codes.
		return input == null ? null : input.replaceAll(COLOR_CHAR + ".", "");
	}
}
