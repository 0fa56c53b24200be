// A plain stand-in for Minecraft 1.20.1: what the mod names, under intermediary names, and a main that
// plays the game's part.
package net;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public interface minecraft {

    class class_1657 {}

    class class_3222 extends class_1657 {
        public final class_3244 field_13987 = new class_3244();
    }

    class class_3244 {
        public Object sent;

        public void method_14364(Object packet) {
            // Only keeps the last packet in sent, unlike the game's version, which sends it to the
            // client over the connection.
            sent = packet;
        }
    }

    record class_2653(int syncId, int revision, int slot, class_1799 stack) {}

    class class_1703 {
        public int field_7763;
        private int revision;

        public int method_37422() {
            // Counts up without bound here, while the game's version masks the new revision with
            // 32767 so it wraps back to 0.
            return ++revision;
        }
    }

    class class_1714 extends class_1703 {}

    class class_1937 {
        public boolean field_9236;
    }

    record class_8566(class_1799... stacks) {
        public class_1799 method_5438(int slot) {
            return slot < stacks.length ? stacks[slot] : new class_1799(class_1792.air);
        }
    }

    class class_1731 {
        private class_1799 stack;

        public void method_5447(int slot, class_1799 stack) {
            this.stack = stack;
        }
    }

    enum class_1792 { air, potion, splash_potion, lingering_potion, stick }

    interface class_1802 {
        class_1792 field_8162 = class_1792.air;
        class_1792 field_8574 = class_1792.potion;
        class_1792 field_8436 = class_1792.splash_potion;
        class_1792 field_8150 = class_1792.lingering_potion;
    }

    record class_1799(class_1792 item, List<class_1293> effects) {
        public class_1799(class_1792 item) {
            this(item, List.of());
        }

        public class_1792 method_7909() {
            return item;
        }
    }

    record class_1293(String effect) {}

    interface class_1844 {
        static List<class_1293> method_8067(class_1799 stack) {
            return stack.effects();
        }

        static class_1799 method_8056(class_1799 stack, List<class_1293> effects) {
            return new class_1799(stack.item(), effects);
        }
    }

    // Lays the grid (item:effect:effect...), runs the injector as Mixin does and prints what was sent
    static void main(String[] args) throws Exception {
        class_1799[] grid = new class_1799[args.length];
        for (int i = 0; i < args.length; i++) {
            String[] parts = args[i].split(":");
            grid[i] = new class_1799(class_1792.valueOf(parts[0]),
                Arrays.stream(parts, 1, parts.length).map(class_1293::new).toList());
        }
        class_3222 player = new class_3222();
        Method injector = Class.forName("com.welroren.potion_mixing.mixin.CraftingScreenHandlerMixin")
            .getDeclaredMethod("handlePotionMixing", class_1703.class, class_1937.class, class_1657.class,
                class_8566.class, class_1731.class, CallbackInfo.class);
        injector.setAccessible(true);
        injector.invoke(null, new class_1714(), new class_1937(), player, new class_8566(grid), new class_1731(),
            new CallbackInfo("method_17399", true));
        System.out.println(player.field_13987.sent);
    }
}
