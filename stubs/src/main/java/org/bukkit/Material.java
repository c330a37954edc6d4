// Stand-in for Bukkit's Material: the few item types that the start and the tests use.
package org.bukkit;

public enum Material {
    AIR, PAPER, STICK
}
