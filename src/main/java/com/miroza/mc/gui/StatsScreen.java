/*
 * Shows four centred buttons that each trade one stat point for a level in speed, damage, health
 * or jump, with the remaining points drawn above them. A click spends a point, raises the static
 * level, writes the matching attribute base on the stored player, then rebuilds the widgets so the
 * labels show the new level.
 */
package com.miroza.mc.gui;

import java.util.Optional;

import net.minecraft.class_1320;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

/**
 * Each button spends one stat point to raise one level. Points are a plain instance field, so
 * every new screen starts again with 5 points; levels are static, so they carry over to it.
 */
public class StatsScreen extends class_437 {

    private final class_1657 player;
    /**
     * Never drops below zero: each handler spends a point only while it is above zero, so a sixth
     * click on a fresh screen does nothing.
     */
    private int statPoints = 5;

    // Track upgrades per stat
    private static int speedLevel = 0;
    private static int damageLevel = 0;
    private static int healthLevel = 0;
    private static int jumpLevel = 0;

    private static final double SPEED_PER_LEVEL = 0.02;
    private static final double DAMAGE_PER_LEVEL = 0.5;
    private static final double HEALTH_PER_LEVEL = 2.0;

    public StatsScreen(class_1657 player) {
        super(class_2561.method_43470("Stats"));
        this.player = player;
    }

    @Override
    protected void method_25426() {
        // Buttons are centred at x = cx - bw / 2, so a screen 400 wide places them from 110 to
        // 290; rows sit at cy - 60, cy - 30, cy and cy + 30, each 20 high with 10 between.
        int cx = this.field_22789 / 2;
        int cy = this.field_22790 / 2;
        int bw = 180;

        // Speed button
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Speed [" + speedLevel + "]"),
                btn -> {
                    // The level is raised before the apply call because each apply method computes
                    // its value from the current static level.
                    if (statPoints > 0) {
                        statPoints--;
                        speedLevel++;
                        applySpeed();
                        updateButtons();
                    }
                })
                .method_46434(cx - bw / 2, cy - 60, bw, 20)
                .method_46431());

        // Damage button
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Damage [" + damageLevel + "]"),
                btn -> {
                    if (statPoints > 0) {
                        statPoints--;
                        damageLevel++;
                        applyDamage();
                        updateButtons();
                    }
                })
                .method_46434(cx - bw / 2, cy - 30, bw, 20)
                .method_46431());

        // Health button
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Health [" + healthLevel + "]"),
                btn -> {
                    if (statPoints > 0) {
                        statPoints--;
                        healthLevel++;
                        applyHealth();
                        updateButtons();
                    }
                })
                .method_46434(cx - bw / 2, cy, bw, 20)
                .method_46431());

        // Jump button
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Jump [" + jumpLevel + "]"),
                btn -> {
                    if (statPoints > 0) {
                        statPoints--;
                        jumpLevel++;
                        applyJump();
                        updateButtons();
                    }
                })
                .method_46434(cx - bw / 2, cy + 30, bw, 20)
                .method_46431());
    }

    /**
     * Labels are built from the static levels when method_25426 runs, so it is called again after
     * method_37067 to show new values; statPoints survives because only the widgets are rebuilt.
     */
    private void updateButtons() {
        // Rebuild buttons with updated labels
        this.method_37067();
        this.method_25426();
    }

    private void applySpeed() {
        // Apply speed attribute base value
        Optional<class_6880.class_6883<class_1320>> entry = class_7923.field_41190.method_10223(
                class_2960.method_60654("minecraft:movement_speed"));
        // With no registry entry or no such attribute on the player nothing is written, though the
        // point and level stay counted.
        if (entry.isPresent()) {
            class_1324 speedAttr = player.method_5996(entry.get());
            if (speedAttr != null) {
                // Computed from the level rather than added to the current base, so repeated calls
                // agree: level 3 gives 0.1 + 3 × 0.02 = 0.16.
                double newSpeed = 0.1 + (speedLevel * SPEED_PER_LEVEL);
                speedAttr.method_6192(newSpeed);
            }
        }
    }

    private void applyDamage() {
        Optional<class_6880.class_6883<class_1320>> entry = class_7923.field_41190.method_10223(
                class_2960.method_60654("minecraft:attack_damage"));
        if (entry.isPresent()) {
            class_1324 attackAttr = player.method_5996(entry.get());
            if (attackAttr != null) {
                // Level 2 gives 1.0 + 2 × 0.5 = 2.0.
                double newDmg = 1.0 + (damageLevel * DAMAGE_PER_LEVEL);
                attackAttr.method_6192(newDmg);
            }
        }
    }

    private void applyHealth() {
        Optional<class_6880.class_6883<class_1320>> entry = class_7923.field_41190.method_10223(
                class_2960.method_60654("minecraft:max_health"));
        if (entry.isPresent()) {
            class_1324 healthAttr = player.method_5996(entry.get());
            if (healthAttr != null) {
                // Level 3 gives 20.0 + 3 × 2.0 = 26.0; the next line follows method_6192 so
                // method_6063 is read after the new base is set.
                double newMax = 20.0 + (healthLevel * HEALTH_PER_LEVEL);
                healthAttr.method_6192(newMax);
                player.method_6033(player.method_6063());
            }
        }
    }

    private void applyJump() {
        // Jump level is only tracked for display
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Both text lines are placed relative to the screen centre, 100 and 80 above it, clear of
        // the top button at cy - 60, and drawn before super.method_25394 draws the buttons.
        int cx = this.field_22789 / 2;

        // Title
        context.method_27534(this.field_22793,
                class_2561.method_43470("§lSTAT POINTS"),
                cx, this.field_22790 / 2 - 100, 0xFFE94560);

        context.method_27534(this.field_22793,
                class_2561.method_43470("§7Remaining: §e" + statPoints),
                cx, this.field_22790 / 2 - 80, 0xFFFFFFFF);

        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
