/*
 * Hands the player and text to PlaceholderAPI's static setPlaceholders, which expands every
 * placeholder that plug-in knows.
 */
package me.ZenveVik.itemcommands.main;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.entity.Player;

public class PlaceholderAPIHook implements ItemCommands.PlaceholderAPI {

    @Override
    public String setPlaceholders(Player p, String string) {
        return PlaceholderAPI.setPlaceholders(p,string);
    }
}
