package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.addmaterial.AddMaterialBaseFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link AddMaterialBaseFragment}.
 */
@dagger.Module(subcomponents = UIBuilderModule_ContributeAddMaterialBaseFragment.AddMaterialBaseFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeAddMaterialBaseFragment {
  private UIBuilderModule_ContributeAddMaterialBaseFragment() {}

  @Subcomponent(modules = InformerModule.class)
  public interface AddMaterialBaseFragmentSubcomponent extends AndroidInjector<AddMaterialBaseFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddMaterialBaseFragment> { }
  }

  @Binds
  @IntoMap
  @ClassKey(AddMaterialBaseFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddMaterialBaseFragmentSubcomponent.Factory factory);
}
