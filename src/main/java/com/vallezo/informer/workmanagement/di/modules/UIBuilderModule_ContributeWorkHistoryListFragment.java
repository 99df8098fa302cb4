package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.WorkHistoryListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link WorkHistoryListFragment}.
 */
@dagger.Module(subcomponents = UIBuilderModule_ContributeWorkHistoryListFragment.WorkHistoryListFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeWorkHistoryListFragment {
  private UIBuilderModule_ContributeWorkHistoryListFragment() {}

  @Subcomponent(modules = InformerModule.class)
  public interface WorkHistoryListFragmentSubcomponent extends AndroidInjector<WorkHistoryListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WorkHistoryListFragment> { }
  }

  @Binds
  @IntoMap
  @ClassKey(WorkHistoryListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WorkHistoryListFragmentSubcomponent.Factory factory);
}
