/*
 * Enables dagger.android injection of AddMaterialNavFragment: its subcomponent, which installs
 * InformerModule, has its factory bound into the injector map under the fragment's class.
 */
package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.addmaterial.AddMaterialNavFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link AddMaterialNavFragment}.
 */
@dagger.Module(subcomponents = UIBuilderModule_AddMaterialNavFragment.AddMaterialNavFragmentSubcomponent.class)
public abstract class UIBuilderModule_AddMaterialNavFragment {
  private UIBuilderModule_AddMaterialNavFragment() {}

  /**
   * Each injection creates a new subcomponent through this factory, carrying InformerModule's
   * bindings on top of the parent's.
   */
  @Subcomponent(modules = InformerModule.class)
  public interface AddMaterialNavFragmentSubcomponent extends
      AndroidInjector<AddMaterialNavFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddMaterialNavFragment> {}
  }

  /**
   * Another binding with the same class key in the same component would be rejected by Dagger as a
   * duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(AddMaterialNavFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddMaterialNavFragmentSubcomponent.Factory factory);
}
