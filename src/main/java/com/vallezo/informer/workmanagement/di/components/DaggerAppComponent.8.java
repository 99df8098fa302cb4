package com.vallezo.informer.workmanagement.di.components;

import com.vallezo.informer.workmanagement.di.ViewModelFactory;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_AddMaterialNavFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_AddMaterialTaskFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeAddMaterialBaseFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeAssetActionFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeAssetFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeBalanceFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeCreateServiceRequestFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeDetailFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeErrorDialog;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeStoreroomFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeStoreroomItemFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeWoCategoryBottomSheet;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeWoHistoryDetailFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeWoSortByBottomSheet;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_CreateWoFragmentFragment;
import com.vallezo.informer.workmanagement.ui.AssetActionFragment;
import com.vallezo.informer.workmanagement.ui.AssetActionFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.CreateServiceRequestFragment;
import com.vallezo.informer.workmanagement.ui.CreateServiceRequestFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.WoCategoryBottomSheet;
import com.vallezo.informer.workmanagement.ui.WoCategoryBottomSheet_MembersInjector;
import com.vallezo.informer.workmanagement.ui.WoHistoryDetailFragment;
import com.vallezo.informer.workmanagement.ui.WoHistoryDetailFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.WoSortByBottomSheet;
import com.vallezo.informer.workmanagement.ui.WoSortByBottomSheet_MembersInjector;
import com.vallezo.informer.workmanagement.ui.addmaterial.AddMaterialBaseFragment;
import com.vallezo.informer.workmanagement.ui.addmaterial.AddMaterialBaseFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.addmaterial.AddMaterialNavFragment;
import com.vallezo.informer.workmanagement.ui.addmaterial.AddMaterialNavFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.addmaterial.AddMaterialTaskFragment;
import com.vallezo.informer.workmanagement.ui.addmaterial.AssetFragment;
import com.vallezo.informer.workmanagement.ui.addmaterial.BalanceFragment;
import com.vallezo.informer.workmanagement.ui.addmaterial.DetailFragment;
import com.vallezo.informer.workmanagement.ui.addmaterial.StoreroomFragment;
import com.vallezo.informer.workmanagement.ui.addmaterial.StoreroomItemFragment;
import com.vallezo.informer.workmanagement.ui.createwo.CreateWoFragment;
import com.vallezo.informer.workmanagement.ui.createwo.CreateWoFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root graph for the work-management screens. Each screen type has a factory that builds a
 * subcomponent for one instance, and each subcomponent only sets a view-model factory field on the
 * instance given to inject. The nested classes are non-static, so every subcomponent reads the
 * same viewModelFactoryProvider from this object.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read through get() inside every inject call, not when a subcomponent is built, so it has to be
   * assigned before the first screen is injected. While it is null, any inject throws
   * NullPointerException.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Factory for the error dialog declared inside CreateWoFragment; it builds a subcomponent only
   * for a non-null dialog.
   */
  private final class UIBM_CED_ErrorDisplayDialogSubcomponentFactory implements
      UIBuilderModule_ContributeErrorDialog.ErrorDisplayDialogSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeErrorDialog.ErrorDisplayDialogSubcomponent create(
        CreateWoFragment.ErrorDisplayDialog dialog) {
      // A null dialog fails here with NullPointerException before any subcomponent is built. Every
      // factory in this class applies the same rule to its argument.
      Preconditions.checkNotNull(dialog);
      return new UIBM_CED_ErrorDisplayDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Builds a subcomponent for one CreateServiceRequestFragment. The other factories below follow
   * the same shape: reject null, then wrap.
   */
  private final class CreateServiceRequestFragmentSubcomponentFactory implements
      UIBuilderModule_ContributeCreateServiceRequestFragment.CreateServiceRequestFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeCreateServiceRequestFragment.CreateServiceRequestFragmentSubcomponent create(
        CreateServiceRequestFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CreateServiceRequestFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CreateServiceRequestFragmentSubcomponentImpl implements
      UIBuilderModule_ContributeCreateServiceRequestFragment.CreateServiceRequestFragmentSubcomponent {
    /**
     * The constructor argument is not stored; the instance that gets filled is the one later
     * passed to inject, which need not be the same object.
     */
    private CreateServiceRequestFragmentSubcomponentImpl(CreateServiceRequestFragment fragment) {}

    @Override
    public void inject(CreateServiceRequestFragment fragment) {
      injectCreateServiceRequestFragment(fragment);
    }

    /**
     * Sets only the view-model factory; any other members of the fragment are left untouched.
     * Returns the same instance it was given.
     */
    private CreateServiceRequestFragment injectCreateServiceRequestFragment(
        CreateServiceRequestFragment instance) {
      // get() runs once per inject call, so whether two fragments end up sharing one factory
      // depends on how the provider is bound, not on this class.
      CreateServiceRequestFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class WoCategoryBottomSheetSubcomponentFactory implements
      UIBuilderModule_ContributeWoCategoryBottomSheet.WoCategoryBottomSheetSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeWoCategoryBottomSheet.WoCategoryBottomSheetSubcomponent create(
        WoCategoryBottomSheet sheet) {
      Preconditions.checkNotNull(sheet);
      return new WoCategoryBottomSheetSubcomponentImpl(sheet);
    }
  }

  private final class WoCategoryBottomSheetSubcomponentImpl implements
      UIBuilderModule_ContributeWoCategoryBottomSheet.WoCategoryBottomSheetSubcomponent {
    private WoCategoryBottomSheetSubcomponentImpl(WoCategoryBottomSheet sheet) {}

    @Override
    public void inject(WoCategoryBottomSheet sheet) {
      injectWoCategoryBottomSheet(sheet);
    }

    private WoCategoryBottomSheet injectWoCategoryBottomSheet(WoCategoryBottomSheet instance) {
      // The method name follows the sheet's own field name, so renaming that field means changing
      // this call to match.
      WoCategoryBottomSheet_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class WoSortByBottomSheetSubcomponentFactory implements
      UIBuilderModule_ContributeWoSortByBottomSheet.WoSortByBottomSheetSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeWoSortByBottomSheet.WoSortByBottomSheetSubcomponent create(
        WoSortByBottomSheet sheet) {
      Preconditions.checkNotNull(sheet);
      return new WoSortByBottomSheetSubcomponentImpl(sheet);
    }
  }

  private final class WoSortByBottomSheetSubcomponentImpl implements
      UIBuilderModule_ContributeWoSortByBottomSheet.WoSortByBottomSheetSubcomponent {
    private WoSortByBottomSheetSubcomponentImpl(WoSortByBottomSheet sheet) {}

    @Override
    public void inject(WoSortByBottomSheet sheet) {
      injectWoSortByBottomSheet(sheet);
    }

    private WoSortByBottomSheet injectWoSortByBottomSheet(WoSortByBottomSheet instance) {
      WoSortByBottomSheet_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class AddMaterialNavFragmentSubcomponentFactory implements
      UIBuilderModule_AddMaterialNavFragment.AddMaterialNavFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_AddMaterialNavFragment.AddMaterialNavFragmentSubcomponent create(
        AddMaterialNavFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AddMaterialNavFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AddMaterialNavFragmentSubcomponentImpl implements
      UIBuilderModule_AddMaterialNavFragment.AddMaterialNavFragmentSubcomponent {
    private AddMaterialNavFragmentSubcomponentImpl(AddMaterialNavFragment fragment) {}

    @Override
    public void inject(AddMaterialNavFragment fragment) {
      injectAddMaterialNavFragment(fragment);
    }

    private AddMaterialNavFragment injectAddMaterialNavFragment(AddMaterialNavFragment instance) {
      // Unlike the other add-material screens, the nav fragment is filled through an injector of
      // its own.
      AddMaterialNavFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CreateWoFragmentSubcomponentFactory implements
      UIBuilderModule_CreateWoFragmentFragment.CreateWoFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_CreateWoFragmentFragment.CreateWoFragmentSubcomponent create(
        CreateWoFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CreateWoFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Separate from the subcomponent for the error dialog nested in CreateWoFragment, so injecting
   * the fragment does not inject that dialog.
   */
  private final class CreateWoFragmentSubcomponentImpl implements
      UIBuilderModule_CreateWoFragmentFragment.CreateWoFragmentSubcomponent {
    private CreateWoFragmentSubcomponentImpl(CreateWoFragment fragment) {}

    @Override
    public void inject(CreateWoFragment fragment) {
      injectCreateWoFragment(fragment);
    }

    private CreateWoFragment injectCreateWoFragment(CreateWoFragment instance) {
      // Only the fragment's view-model factory field is set; the dialog it declares needs its own
      // inject call.
      CreateWoFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class AddMaterialTaskFragmentSubcomponentFactory implements
      UIBuilderModule_AddMaterialTaskFragment.AddMaterialTaskFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_AddMaterialTaskFragment.AddMaterialTaskFragmentSubcomponent create(
        AddMaterialTaskFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AddMaterialTaskFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AddMaterialTaskFragmentSubcomponentImpl implements
      UIBuilderModule_AddMaterialTaskFragment.AddMaterialTaskFragmentSubcomponent {
    private AddMaterialTaskFragmentSubcomponentImpl(AddMaterialTaskFragment fragment) {}

    @Override
    public void inject(AddMaterialTaskFragment fragment) {
      injectAddMaterialTaskFragment(fragment);
    }

    private AddMaterialTaskFragment injectAddMaterialTaskFragment(AddMaterialTaskFragment instance) {
      // Goes through AddMaterialBaseFragment_MembersInjector, not an injector of the task
      // fragment's own, so it sets the field declared for the add-material base. The detail,
      // asset, balance, storeroom item and storeroom fragments below do the same, so a field
      // declared only on one of those screens is not filled by these calls.
      AddMaterialBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class DetailFragmentSubcomponentFactory implements
      UIBuilderModule_ContributeDetailFragment.DetailFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeDetailFragment.DetailFragmentSubcomponent create(
        DetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DetailFragmentSubcomponentImpl(fragment);
    }
  }

  private final class DetailFragmentSubcomponentImpl implements
      UIBuilderModule_ContributeDetailFragment.DetailFragmentSubcomponent {
    private DetailFragmentSubcomponentImpl(DetailFragment fragment) {}

    @Override
    public void inject(DetailFragment fragment) {
      injectDetailFragment(fragment);
    }

    private DetailFragment injectDetailFragment(DetailFragment instance) {
      AddMaterialBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class AssetFragmentSubcomponentFactory implements
      UIBuilderModule_ContributeAssetFragment.AssetFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeAssetFragment.AssetFragmentSubcomponent create(
        AssetFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AssetFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AssetFragmentSubcomponentImpl implements
      UIBuilderModule_ContributeAssetFragment.AssetFragmentSubcomponent {
    private AssetFragmentSubcomponentImpl(AssetFragment fragment) {}

    @Override
    public void inject(AssetFragment fragment) {
      injectAssetFragment(fragment);
    }

    private AssetFragment injectAssetFragment(AssetFragment instance) {
      AddMaterialBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class BalanceFragmentSubcomponentFactory implements
      UIBuilderModule_ContributeBalanceFragment.BalanceFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeBalanceFragment.BalanceFragmentSubcomponent create(
        BalanceFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BalanceFragmentSubcomponentImpl(fragment);
    }
  }

  private final class BalanceFragmentSubcomponentImpl implements
      UIBuilderModule_ContributeBalanceFragment.BalanceFragmentSubcomponent {
    private BalanceFragmentSubcomponentImpl(BalanceFragment fragment) {}

    @Override
    public void inject(BalanceFragment fragment) {
      injectBalanceFragment(fragment);
    }

    private BalanceFragment injectBalanceFragment(BalanceFragment instance) {
      AddMaterialBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class StoreroomItemFragmentSubcomponentFactory implements
      UIBuilderModule_ContributeStoreroomItemFragment.StoreroomItemFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeStoreroomItemFragment.StoreroomItemFragmentSubcomponent create(
        StoreroomItemFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new StoreroomItemFragmentSubcomponentImpl(fragment);
    }
  }

  private final class StoreroomItemFragmentSubcomponentImpl implements
      UIBuilderModule_ContributeStoreroomItemFragment.StoreroomItemFragmentSubcomponent {
    private StoreroomItemFragmentSubcomponentImpl(StoreroomItemFragment fragment) {}

    @Override
    public void inject(StoreroomItemFragment fragment) {
      injectStoreroomItemFragment(fragment);
    }

    private StoreroomItemFragment injectStoreroomItemFragment(StoreroomItemFragment instance) {
      AddMaterialBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class StoreroomFragmentSubcomponentFactory implements
      UIBuilderModule_ContributeStoreroomFragment.StoreroomFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeStoreroomFragment.StoreroomFragmentSubcomponent create(
        StoreroomFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new StoreroomFragmentSubcomponentImpl(fragment);
    }
  }

  private final class StoreroomFragmentSubcomponentImpl implements
      UIBuilderModule_ContributeStoreroomFragment.StoreroomFragmentSubcomponent {
    private StoreroomFragmentSubcomponentImpl(StoreroomFragment fragment) {}

    @Override
    public void inject(StoreroomFragment fragment) {
      injectStoreroomFragment(fragment);
    }

    private StoreroomFragment injectStoreroomFragment(StoreroomFragment instance) {
      AddMaterialBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class AddMaterialBaseFragmentSubcomponentFactory implements
      UIBuilderModule_ContributeAddMaterialBaseFragment.AddMaterialBaseFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeAddMaterialBaseFragment.AddMaterialBaseFragmentSubcomponent create(
        AddMaterialBaseFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AddMaterialBaseFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The base fragment has a subcomponent of its own, so it can be injected directly as well as
   * through the screens above that reuse its injector.
   */
  private final class AddMaterialBaseFragmentSubcomponentImpl implements
      UIBuilderModule_ContributeAddMaterialBaseFragment.AddMaterialBaseFragmentSubcomponent {
    private AddMaterialBaseFragmentSubcomponentImpl(AddMaterialBaseFragment fragment) {}

    @Override
    public void inject(AddMaterialBaseFragment fragment) {
      injectAddMaterialBaseFragment(fragment);
    }

    private AddMaterialBaseFragment injectAddMaterialBaseFragment(AddMaterialBaseFragment instance) {
      AddMaterialBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class WoHistoryDetailFragmentSubcomponentFactory implements
      UIBuilderModule_ContributeWoHistoryDetailFragment.WoHistoryDetailFragmentSubcomponent.Factory {
    @Override
    public UIBuilderModule_ContributeWoHistoryDetailFragment.WoHistoryDetailFragmentSubcomponent create(
        WoHistoryDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WoHistoryDetailFragmentSubcomponentImpl(fragment);
    }
  }

  private final class WoHistoryDetailFragmentSubcomponentImpl implements
      UIBuilderModule_ContributeWoHistoryDetailFragment.WoHistoryDetailFragmentSubcomponent {
    private WoHistoryDetailFragmentSubcomponentImpl(WoHistoryDetailFragment fragment) {}

    @Override
    public void inject(WoHistoryDetailFragment fragment) {
      injectWoHistoryDetailFragment(fragment);
    }

    private WoHistoryDetailFragment injectWoHistoryDetailFragment(WoHistoryDetailFragment instance) {
      // The history detail fragment uses its own injector, so its field is independent of the
      // add-material base field.
      WoHistoryDetailFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for AssetActionFragment. Like the others, it ignores its constructor argument and
   * sets only the view-model factory during inject.
   */
  private final class AssetActionFragmentSubcomponentImpl implements
      UIBuilderModule_ContributeAssetActionFragment.AssetActionFragmentSubcomponent {
    private AssetActionFragmentSubcomponentImpl(AssetActionFragment fragment) {}

    @Override
    public void inject(AssetActionFragment fragment) {
      injectAssetActionFragment(fragment);
    }

    private AssetActionFragment injectAssetActionFragment(AssetActionFragment instance) {
      AssetActionFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }
}
