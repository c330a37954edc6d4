/*
 * Base type for every subcommand; it keeps the plugin reference and gets the full argument array
 * in execute.
 */
package me.ZenveVik.itemcommands.commands.subcommands;

import me.ZenveVik.itemcommands.main.ItemCommands;

import org.bukkit.command.CommandSender;

public abstract class SubCommand {

    protected ItemCommands plugin;

    public SubCommand(ItemCommands plugin) {
        this.plugin = plugin;
    }

    public abstract void execute(CommandSender sender, String[] args);
}
