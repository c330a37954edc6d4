/*
 * Stores a true or false "onlyoneuse" flag in the held item's NBT, taken from the second argument,
 * and puts the tagged item back in the player's hand.
 */
package me.ZenveVik.itemcommands.commands.subcommands;

import me.ZenveVik.itemcommands.itemnbtapi.NBTItem;
import me.ZenveVik.itemcommands.main.ItemCommands;
import me.ZenveVik.itemcommands.utils.ChatUtils;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SubCommand_SetOnlyOneUse extends SubCommand {

    public SubCommand_SetOnlyOneUse(ItemCommands plugin) {
        super(plugin);
    }

    @Override
    public void execute(CommandSender sender, String[] args) {
        System.out.println(args.length);
        // Words after args[1] are ignored, so "setOnlyOneUse true x" still sets the flag.
        if (args.length >= 2) {
            boolean use = false;
            // "true" and "false" are accepted in any case; any other word ends the call with an
            // error and leaves the item unchanged.
            if (args[1].equalsIgnoreCase("true")) {
                use = true;
            } else if (args[1].equalsIgnoreCase("false")) {
                use = false;
            } else {
                sender.sendMessage(ChatUtils.cc(plugin.getPrefix() + "&cThe 2nd argument has to be &etrue or &efalse&c."));
                return;
            }

            Player p = (Player) sender;
            NBTItem item = new NBTItem(p.getInventory().getItemInHand());

            item.setBoolean("onlyoneuse", use);

            // Puts the tagged item back in the hand so the new flag is kept on the player's item.
            p.setItemInHand(item.getItem());

        } else {
            plugin.getSubCommandManager().getSubCommand("help").execute(sender, args);
            sender.sendMessage(ChatUtils.cc(plugin.getPrefix() + "&cNeed more arguments!"));
        }
    }
}
