// The start: the host's part (NeoForge, Epic Fight, SLM) in the host's order, then what the mod gave it.
package lannerix.efdg.example;

import java.nio.file.*;
import java.util.*;
import lannerix.efdg.*;
import lannerix.efdg.config.*;
import lannerix.efdg.registry.*;
import lannerix.sl.epicfight.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.config.*;
import net.neoforged.fml.loading.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.registries.*;
import yesman.epicfight.*;
import yesman.epicfight.api.animation.*;
import yesman.epicfight.client.gui.screen.*;
import yesman.epicfight.data.loot.*;
import yesman.epicfight.registry.entries.*;
import yesman.epicfight.world.capabilities.*;
import yesman.epicfight.world.capabilities.entitypatch.player.*;
import yesman.epicfight.world.capabilities.item.*;

/**
 * Drives the mod the way its host would; the test class calls boot with a temporary directory and
 * reuses both constants.
 */
public class HostExample {
    /**
     * The vanilla combat tab, built alongside the SLM tab so the test can check that the mod adds
     * nothing to it.
     */
    public static final ResourceKey<CreativeModeTab> COMBAT_TAB = ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.withDefaultNamespace("combat"));
    /**
     * Resolved against the game directory; the test edits values in this file and then reloads it.
     */
    public static final String CONFIG_FILE = "config/slm_epicfight/addons/GMA_DualGreatsword.toml";

    /// Boots the mod on a client, in the host's order, and answers each creative tab's items.
    public static Map<ResourceKey<CreativeModeTab>, List<ItemStack>> boot(Path gameDir) {
        // Set before anything else, so code that checks for a client dist, such as LogicalTasks
        // for LOGICAL_CLIENT work, runs during this boot.
        FMLEnvironment.dist = Dist.CLIENT;
        IEventBus modBus = BusBuilder.builder().build();
        EpicFightSkills.REGISTRY.register(modBus);
        WeaponCategory.ENUM_MANAGER.registerEnumCls(EpicFight.MODID, CapabilityItem.WeaponCategories.class);
        // The mod gets modBus here, so the events posted on it below reach whatever it subscribed.
        new GMADualGreatswordMod(modBus, new ModContainer());
        AnimationManager.registerAnimations(modBus);
        // One RegisterEvent covers all registries, after which holders like
        // EFDGRegistryItems.DUAL_GREAT_SWORD are read with get().
        modBus.post(new RegisterEvent());
        // These three run after registration and build Epic Fight's weapon-type table, skill-book
        // drop pools and category icons, which the test expects to hold the mod's additions.
        WeaponTypeReloadListener.registerDefaultWeaponTypes();
        SkillBookLootModifier.buildDropPools();
        SkillBookScreen.registerIconItems();
        // LinkedHashMap keeps the tabs in the order of the list below, SLM tab first.
        Map<ResourceKey<CreativeModeTab>, List<ItemStack>> tabs = new LinkedHashMap<>();
        for (ResourceKey<CreativeModeTab> tab : List.of(SLMEpicFightTab.TAB_KEY, COMBAT_TAB)) {
            // post returns the event it was given, so its parent entries are what listeners added
            // for that one tab.
            tabs.put(tab, modBus.post(new BuildCreativeModeTabContentsEvent(tab)).getParentEntries());
        }
        // Common configs load last, from gameDir/config; with an empty directory this writes the
        // mod's config file, which the test reads right after boot.
        ConfigTracker.INSTANCE.loadConfigs(ModConfig.Type.COMMON, gameDir.resolve("config"));
        return tabs;
    }

    public static void main(String[] args) {
        // The first argument, if any, is the game directory; otherwise a relative run directory.
        Path gameDir = Path.of(args.length > 0 ? args[0] : "run");
        List<ItemStack> tab = boot(gameDir).get(SLMEpicFightTab.TAB_KEY);
        System.out.println("SLM Epic Fight tab: " + tab.stream().map(stack -> Registry.of(Registries.ITEM).getKey(stack.getItem())).toList());
        for (var skill : List.of(EFDGRegistrySkills.DUAL_GREATSWORD.get(), EFDGRegistrySkills.EARTHQUAKE.get())) {
            System.out.println("Skill " + skill.getRegistryName() + ", texture " + skill.getSkillTexture());
        }
        System.out.println("Animations under efdg: " + AnimationManager.getAnimations(animation -> animation.registryName().getNamespace().equals("efdg")).size());
        System.out.println("Config " + gameDir.resolve(CONFIG_FILE) + ": allow innate skill particles " + EFDGConfig.isAllowInnateSkillParticles()
                + ", living " + EFDGConfig.isAllowLivingParticles() + ", attack " + EFDGConfig.isAllowAttackParticles());
        // A server-side level (false), unlike the client levels some tests build.
        var playerpatch = new PlayerPatch<>(new Player(new Level(false)));
        // With the skill learned and a dual greatsword in each hand, this is the test's first
        // case, which expects OCHS, GREAT_SWORD_DUAL_AUTO_1 and Earthquake.
        playerpatch.learnSkill(EFDGRegistrySkills.DUAL_GREATSWORD.get());
        playerpatch.getOriginal().setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(EFDGRegistryItems.DUAL_GREAT_SWORD.get()));
        playerpatch.getOriginal().setItemInHand(InteractionHand.OFF_HAND, new ItemStack(EFDGRegistryItems.DUAL_GREAT_SWORD.get()));
        var capability = (WeaponCapability) EpicFightCapabilities.getItemStackCapability(playerpatch.getOriginal().getMainHandItem());
        System.out.println("Player with the skill and two dual greatswords: style " + capability.getStyle(playerpatch) + ", combo "
                + capability.getAutoAttackMotion(playerpatch).stream().map(AnimationManager.AnimationAccessor::registryName).toList()
                + ", innate skill " + capability.getInnateSkill(playerpatch, null).getRegistryName());
    }
}
