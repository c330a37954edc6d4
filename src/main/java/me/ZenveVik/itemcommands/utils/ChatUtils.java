package me.ZenveVik.itemcommands.utils;

import org.bukkit.ChatColor;

public class ChatUtils {

    /**
     * Simpler method to convert '&' to '§' in given strings.
     *
     * @param translate the non converted color code string
     * @return the converted color code string with translated color codes.
     */
    public static String cc(String translate) {
        return ChatColor.translateAlternateColorCodes('&', translate);
    }
}
