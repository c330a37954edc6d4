/*
 * Sends one multi-line, color-coded usage message covering the add, setOnlyOneUse, remove,
 * removeAll and info subcommands. It ignores its arguments and needs no held item, which lets the
 * item command use it as the fallback for a missing or unknown subcommand.
 */
package me.ZenveVik.itemcommands.commands.subcommands;

import me.ZenveVik.itemcommands.main.ItemCommands;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class SubCommand_Help extends SubCommand {

    public SubCommand_Help(ItemCommands plugin) {
        super(plugin);
    }

    @Override
    public void execute(CommandSender sender, String[] args) {

        // The '&' codes are turned into chat color codes before the message is sent.
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8----------&6Help&8----------\n"
                + "&c/ic add <command> &8(&7Add the command to the item you are holding&8)&c.\n"
                + "&c/ic setOnlyOneUse <true|false> &8(&7Determite if the item gets removed after clicking. [ItemAmount -1 after click]&8)&c.\n"
                + "&c/ic remove <command> &8(&7Removes the command from the item you are holding&8)&c.\n"
                + "&c/ic removeAll &8(&7Removes all commands from the item you are holding&8)&c.\n"
                + "&c/ic info &8(&7Lists the commands that are bound to the item you're holding.&8)&c.\n"
                + "&8----------&6Help&8----------"));

    }
}
