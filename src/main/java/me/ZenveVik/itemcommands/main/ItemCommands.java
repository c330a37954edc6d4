/*
 * Plugin entry point that, on enable, builds the chat prefix and subcommand manager and picks a
 * placeholder implementation depending on whether the PlaceholderAPI plugin is loaded. It then
 * registers the interact listener and the itemcommand executor. Other classes reach the shared
 * prefix, manager and placeholder handler through its getters.
 */
package me.ZenveVik.itemcommands.main;

import me.ZenveVik.itemcommands.commands.Command_ItemCommand;
import me.ZenveVik.itemcommands.commands.subcommands.SubCommandManager;
import me.ZenveVik.itemcommands.listeners.PlayerInteractListener;
import me.ZenveVik.itemcommands.utils.ChatUtils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class ItemCommands extends JavaPlugin {

    private String prefix;
    private SubCommandManager subCommandManager;
    private PlaceholderAPI placeholderAPI;


    @Override
    public void onEnable() {
        prefix = ChatColor.translateAlternateColorCodes('&', "&6ItemCommands &8-> &7");
        subCommandManager = new SubCommandManager(this);

        // The prefix must already be set here, because both branches print it to the console.
        Plugin pl = Bukkit.getPluginManager().getPlugin("PlaceholderAPI");
        if (pl == null) {
            placeholderAPI = new PlaceholderAPIFallback();
            Bukkit.getConsoleSender().sendMessage(ChatUtils.cc(getPrefix() + "&cPlaceholderAPI not found!"));
        } else {
            placeholderAPI = new PlaceholderAPIHook();
            Bukkit.getConsoleSender().sendMessage(ChatUtils.cc(getPrefix() + "&aPlaceholderAPI found!"));
        }

        Bukkit.getPluginManager().registerEvents(new PlayerInteractListener(this), this);
        // Bukkit's getCommand returns null unless "itemcommand" is declared in the plugin's
        // plugin.yml.
        getCommand("itemcommand").setExecutor(new Command_ItemCommand(this));
    }

    public String getPrefix() {
        return prefix;
    }

    public SubCommandManager getSubCommandManager() {
        return subCommandManager;
    }

    public PlaceholderAPI getPlaceholderAPI() {
        return placeholderAPI;
    }

    /**
     * Lets callers fill placeholders the same way whether the hook or the fallback was chosen in
     * onEnable.
     */
    public interface PlaceholderAPI {
        String setPlaceholders(Player p, String string);
    }
}
