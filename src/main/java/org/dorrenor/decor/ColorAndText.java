/*
 * Translates ampersand color codes in a string into Minecraft chat colors.
 */
package org.dorrenor.decor;

import org.bukkit.ChatColor;

public class ColorAndText {
	public static String colorText(String text) {
		return ChatColor.translateAlternateColorCodes('&',text);
	}

}
