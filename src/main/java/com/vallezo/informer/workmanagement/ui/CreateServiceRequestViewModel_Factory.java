/*
 * Builds a CreateServiceRequestViewModel, whose constructor takes seven arguments, from only six
 * stored providers. get() fetches every dependency at call time and passes them to newInstance in
 * the constructor's order. One provider, informerAndInformerBindingProvider, feeds both
 * InformerRepository parameters, so whether the view model receives one shared repository or two
 * separate ones depends on how that provider is bound. create() is a static equivalent of the
 * constructor, and newInstance lets a caller supply the seven values itself.
 */
package com.vallezo.informer.workmanagement.ui;

import com.vallezo.informer.workmanagement.data.InformerRepository;
import com.vallezo.informer.workmanagement.data.StringResourceProvider;
import com.vallezo.informer.workmanagement.data.catalog.AssetRepository;
import com.vallezo.informer.workmanagement.data.catalog.LocationRepository;
import com.vallezo.informer.workmanagement.data.catalog.repositories.NumericDomainRepo;
import com.vallezo.informer.workmanagement.data.notification.WorkorderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateServiceRequestViewModel_Factory implements Factory<CreateServiceRequestViewModel> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<AssetRepository> assetRepositoryProvider;

  /**
   * The only provider read twice per get(). It backs both the informerRepository and
   * informerBindingRepository parameters.
   */
  private final Provider<InformerRepository> informerAndInformerBindingProvider;

  private final Provider<NumericDomainRepo> numericDomainRepoProvider;

  private final Provider<WorkorderRepository> workorderRepositoryProvider;

  private final Provider<StringResourceProvider> resourcesProvider;

  public CreateServiceRequestViewModel_Factory(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<InformerRepository> informerAndInformerBindingProvider,
      Provider<NumericDomainRepo> numericDomainRepoProvider,
      Provider<WorkorderRepository> workorderRepositoryProvider,
      Provider<StringResourceProvider> resourcesProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.assetRepositoryProvider = assetRepositoryProvider;
    this.informerAndInformerBindingProvider = informerAndInformerBindingProvider;
    this.numericDomainRepoProvider = numericDomainRepoProvider;
    this.workorderRepositoryProvider = workorderRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public CreateServiceRequestViewModel get() {
    // The informer provider is queried separately for the third and seventh arguments. With an
    // unscoped binding the two calls can return distinct objects, while a scoped binding returns
    // the same one twice. Each call builds a new view model.
    return newInstance(locationRepositoryProvider.get(), assetRepositoryProvider.get(), informerAndInformerBindingProvider.get(), numericDomainRepoProvider.get(), workorderRepositoryProvider.get(), resourcesProvider.get(), informerAndInformerBindingProvider.get());
  }

  public static CreateServiceRequestViewModel_Factory create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<InformerRepository> informerAndInformerBindingProvider,
      Provider<NumericDomainRepo> numericDomainRepoProvider,
      Provider<WorkorderRepository> workorderRepositoryProvider,
      Provider<StringResourceProvider> resourcesProvider) {
    return new CreateServiceRequestViewModel_Factory(locationRepositoryProvider, assetRepositoryProvider, informerAndInformerBindingProvider, numericDomainRepoProvider, workorderRepositoryProvider, resourcesProvider);
  }

  /**
   * The third and seventh parameters share the type InformerRepository, so swapping them still
   * compiles. Keep this order in step with the constructor.
   */
  public static CreateServiceRequestViewModel newInstance(LocationRepository locationRepository,
      AssetRepository assetRepository, InformerRepository informerRepository,
      NumericDomainRepo numericDomainRepo, WorkorderRepository workorderRepository,
      StringResourceProvider resources, InformerRepository informerBindingRepository) {
    return new CreateServiceRequestViewModel(locationRepository, assetRepository, informerRepository, numericDomainRepo, workorderRepository, resources, informerBindingRepository);
  }
}
