/*
 * Enables dagger.android injection of AddMaterialTaskFragment by binding the factory of a
 * subcomponent that installs InformerModule into the map keyed by fragment class.
 */
package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.addmaterial.AddMaterialTaskFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link AddMaterialTaskFragment}.
 */
@dagger.Module(subcomponents = UIBuilderModule_AddMaterialTaskFragment.AddMaterialTaskFragmentSubcomponent.class)
public abstract class UIBuilderModule_AddMaterialTaskFragment {
  private UIBuilderModule_AddMaterialTaskFragment() {}

  @Subcomponent(modules = InformerModule.class)
  public interface AddMaterialTaskFragmentSubcomponent extends
      AndroidInjector<AddMaterialTaskFragment> {
    /**
     * The fragment instance passed to create is bound inside the subcomponent, so InformerModule's
     * bindings can depend on it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddMaterialTaskFragment> {}
  }

  @Binds
  @IntoMap
  @ClassKey(AddMaterialTaskFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddMaterialTaskFragmentSubcomponent.Factory factory);
}
