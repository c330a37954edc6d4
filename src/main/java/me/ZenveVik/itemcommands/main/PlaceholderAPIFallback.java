/*
 * Fills in only %player_name% with the player's name, for use without PlaceholderAPI.
 */
package me.ZenveVik.itemcommands.main;

import org.bukkit.entity.Player;

public class PlaceholderAPIFallback implements ItemCommands.PlaceholderAPI{

    @Override
    public String setPlaceholders(Player p, String string) {
        return string.replace("%player_name%", p.getName());
    }
}
