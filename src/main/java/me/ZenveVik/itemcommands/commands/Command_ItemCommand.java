/*
 * Runs the plugin's item command for players who have the "ic.use" permission and passes the first
 * argument to a subcommand found through the plugin's SubCommandManager. A subcommand runs only
 * when the player holds a non-air item whose item meta is not null. With no arguments, or with an
 * unknown subcommand name, help runs instead. The whole args array is passed on, including the
 * subcommand name at index 0, so each subcommand reads its own parameters from index 1.
 */
package me.ZenveVik.itemcommands.commands;

import me.ZenveVik.itemcommands.commands.subcommands.SubCommand;
import me.ZenveVik.itemcommands.main.ItemCommands;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Command_ItemCommand implements CommandExecutor {

    private ItemCommands plugin;

    public Command_ItemCommand(ItemCommands plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if (sender instanceof Player) {
            if (sender.hasPermission("ic.use")) {
                Player p = (Player) sender;
                ItemStack item = p.getItemInHand();
                if (args.length > 0) {
                    if (item != null && item.getType() != Material.AIR) {
                        ItemMeta meta = item.getItemMeta();
                        if (meta != null) {
                            SubCommand sc = plugin.getSubCommandManager().getSubCommand(args[0]);
                            // getSubCommand returns null for a name with no matching entry, such
                            // as "foo", so the help text is shown in that case.
                            if (sc == null) {
                                sc = plugin.getSubCommandManager().getSubCommand("help");
                            }

                            sc.execute(sender, args);
                        }
                    } else {
                        p.sendMessage(plugin.getPrefix() + ChatColor.translateAlternateColorCodes('&', "You have to &chold an item&7."));
                    }
                } else {
                    plugin.getSubCommandManager().getSubCommand("help").execute(sender, args);
                }
            } else {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cYou don't have permission to execute that command."));
            }

        } else {
            sender.sendMessage(plugin.getPrefix() + ChatColor.translateAlternateColorCodes('&', "You have to be a &cplayer&7."));
        }

        // Every branch returns true, so Bukkit never prints the plugin's usage line; each problem
        // is reported by the messages above.
        return true;
    }
}
