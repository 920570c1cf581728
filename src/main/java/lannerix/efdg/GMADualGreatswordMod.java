/*
 * Bootstraps the mod when the loader constructs it with its mod bus and container. The constructor
 * first records the extraction request for the main and patch ids. It then attaches the item and
 * skill registries and the event-handler classes to the mod bus, and installs callbacks into the
 * shared Epic Fight hooks for drop pools, weapon types and guard-style skills. It also registers
 * the weapon category enum and a common config file, and hands the category icon hook to a
 * client-policy task.
 */
package lannerix.efdg;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

import lannerix.efdg.capability.weapons.DualGreatswordWeaponCapabilityPresets;
import lannerix.efdg.capability.weapons.DualGreatswordWeaponCategories;
import lannerix.efdg.config.EFDGConfig;
import lannerix.efdg.registry.EFDGRegistryAnimations;
import lannerix.efdg.registry.EFDGRegistryDropPool;
import lannerix.efdg.registry.EFDGRegistryGuards;
import lannerix.efdg.registry.EFDGRegistryItems;
import lannerix.efdg.registry.EFDGRegistrySkills;
import lannerix.efdg.registry.EFDGRegistryWeaponIcon;
import lannerix.efdg.registry.EFDGRegistryWeaponsType;
import lannerix.sl.epicfight.mutator.SkillBuilderHook;
import lannerix.sl.epicfight.mutator.SkillDropEntityHook;
import lannerix.sl.epicfight.mutator.WeaponCategoryIconHook;
import lannerix.sl.epicfight.mutator.WeaponTypeHook;
import lannerix.sl.epicfight.runner.register.RequestRecordsManager;
import lannerix.sl.library.execution.policy.LogicalPolicy;
import lannerix.sl.library.execution.policy.LogicalTasks;

import yesman.epicfight.registry.entries.EpicFightSkills;
import yesman.epicfight.world.capabilities.item.WeaponCategory;

@SuppressWarnings("unused")
@Mod(GMADualGreatswordMod.MAINMODID)
public class GMADualGreatswordMod {
    /**
     * Passed to registerConfig, so the common config is stored at this nested path instead of a
     * name derived from the mod id.
     */
    private final static String EFDGConfigFile = "slm_epicfight/addons/GMA_DualGreatsword.toml";
    public static final String MAINMODID = "giveme_a_efdg";
    /**
     * Second id, paired with MAINMODID in both request calls in registerRequest.
     */
    public static final String PATCHMODID = "efdg";

    public GMADualGreatswordMod(IEventBus modBus, ModContainer modContainer) {
        registerRequest();

        EFDGRegistryItems.REGISTRY.register(modBus);
        EFDGRegistrySkills.REGISTRY.register(modBus);

         // Registering the class rather than an instance subscribes only its static
         // @SubscribeEvent methods, which is how the creative tab handler is written.
         modBus.register(AddItemToAPI.class);

         modBus.register(EFDGRegistryAnimations.class);

        /// register skill drop pool
        SkillDropEntityHook.register(EFDGRegistryDropPool::addSkillDropPool);

        /// register greatswords weapon
        WeaponTypeHook.register(EFDGRegistryWeaponsType::registerWeaponType);

        /// redirect greatsword weapon type to the dual greatsword preset
        WeaponTypeHook.redirector(EFDGRegistryWeaponsType.GREATSWORD, DualGreatswordWeaponCapabilityPresets.EFU_EF_GREATSWORD);

        /// register guard skills to dual greatsword
        SkillBuilderHook.register(EpicFightSkills.GUARD, EFDGRegistryGuards::AddGuardSkill);
        // Each guard-type skill gets its own builder callback from EFDGRegistryGuards.
        SkillBuilderHook.register(EpicFightSkills.IMPACT_GUARD, EFDGRegistryGuards::AddImpactGuardSkill);
        SkillBuilderHook.register(EpicFightSkills.PARRYING, EFDGRegistryGuards::AddParryingSkill);

        /// add weapon category
        WeaponCategory.ENUM_MANAGER.registerEnumCls(MAINMODID, DualGreatswordWeaponCategories.class);

        modContainer.registerConfig(ModConfig.Type.COMMON, EFDGConfig.EFDG_CONFIG, EFDGConfigFile);

        // Icon registration is routed through LogicalTasks under the client policy instead of
        // being called directly here.
        LogicalTasks.run(LogicalPolicy.LOGICAL_CLIENT, this::GMADualGreatswordModClient);
    }

    private void GMADualGreatswordModClient() {
        WeaponCategoryIconHook.register(EFDGRegistryWeaponIcon::addWeaponCategoryIcons);
    }

    public static void registerRequest() {
        RequestRecordsManager.requestExtraction(MAINMODID, PATCHMODID);

        RequestRecordsManager.addRequestComment(MAINMODID, "GMA: Dual Greatsword", PATCHMODID, "Epic Fight - Dual Greatsword");
    }
}
