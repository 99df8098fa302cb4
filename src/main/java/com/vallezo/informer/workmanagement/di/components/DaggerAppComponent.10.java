package com.vallezo.informer.workmanagement.di.components;

import com.vallezo.informer.workmanagement.command.handler.CreateWorkOrderCommandResponseHandler;
import com.vallezo.informer.workmanagement.command.parsers.FetchWoHistoryCommandResponseHandler;
import com.vallezo.informer.workmanagement.command.parsers.SearchAvailableWorkCommandResponseHandler;
import com.vallezo.informer.workmanagement.data.InformerRepository;
import com.vallezo.informer.workmanagement.data.catalog.handlers.ALNDomainCatalogHandler;
import com.vallezo.informer.workmanagement.data.catalog.handlers.AllLocAuthGroupsCatalogHandler;
import com.vallezo.informer.workmanagement.data.catalog.handlers.AllSiteAuthGroupsCatalogHandler;
import com.vallezo.informer.workmanagement.data.catalog.handlers.AssetCatalogHandler;
import com.vallezo.informer.workmanagement.data.catalog.handlers.BalanceCatalogHandler;
import com.vallezo.informer.workmanagement.data.catalog.handlers.FailureListCatalogHandler;
import com.vallezo.informer.workmanagement.data.catalog.handlers.IWMHandlerFactory;
import com.vallezo.informer.workmanagement.data.catalog.handlers.InventoryCatalogHandler;
import com.vallezo.informer.workmanagement.data.catalog.handlers.ItemCatalogHandler;
import com.vallezo.informer.workmanagement.data.catalog.handlers.LocAuthCatalogHandler;
import com.vallezo.informer.workmanagement.data.catalog.handlers.LocationCatalogHandler;
import com.vallezo.informer.workmanagement.data.catalog.handlers.MaxVarsCatalogHandler;
import com.vallezo.informer.workmanagement.data.catalog.handlers.NumericDomainCatalogHandler;
import com.vallezo.informer.workmanagement.data.catalog.handlers.PersonCatalogHandler;
import com.vallezo.informer.workmanagement.data.catalog.handlers.SiteAuthCatalogHandler;
import com.vallezo.informer.workmanagement.data.catalog.handlers.SparePartCatalogHandler;
import com.vallezo.informer.workmanagement.data.notification.LabTransRepository;
import com.vallezo.informer.workmanagement.data.notification.MatUseTransRepository;
import com.vallezo.informer.workmanagement.di.ViewModelFactory;
import com.vallezo.informer.workmanagement.di.modules.ServiceBuilderModule_ContributeService;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeAddMaterialBarcodeScanner;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeAvailableWorkFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeChangeAssetBarcodeFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeChangeLocationBarcodeFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeLaunchActivity;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeLoginActivity;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeQueueActivity;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeWODetailFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeWODetailPrimaryFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeWOListFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeWoListActivity;
import com.vallezo.informer.workmanagement.framework.IWMLoginActivity;
import com.vallezo.informer.workmanagement.framework.IWMLoginActivity_MembersInjector;
import com.vallezo.informer.workmanagement.ui.AvailableWorkFragment;
import com.vallezo.informer.workmanagement.ui.AvailableWorkFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.IWMQueueManagementActivity;
import com.vallezo.informer.workmanagement.ui.IWMQueueManagementActivity_MembersInjector;
import com.vallezo.informer.workmanagement.ui.LaunchActivity;
import com.vallezo.informer.workmanagement.ui.LaunchActivity_MembersInjector;
import com.vallezo.informer.workmanagement.ui.MainActivity;
import com.vallezo.informer.workmanagement.ui.MainActivity_MembersInjector;
import com.vallezo.informer.workmanagement.ui.WOListFragment;
import com.vallezo.informer.workmanagement.ui.WOListFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.WoDetailPrimaryFragment;
import com.vallezo.informer.workmanagement.ui.WoDetailTabbedFragment;
import com.vallezo.informer.workmanagement.ui.WoDetailTabbedFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.barcode.AddMaterialBarcodeScannerFragment;
import com.vallezo.informer.workmanagement.ui.barcode.AddMaterialBarcodeScannerFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.barcode.ChangeAssetBarcodeFragment;
import com.vallezo.informer.workmanagement.ui.barcode.ChangeAssetBarcodeFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.barcode.ChangeLocationBarcodeFragment;
import com.vallezo.informer.workmanagement.ui.barcode.ChangeLocationBarcodeFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root of the injection graph. Each activity, fragment and the service gets a nested factory and
 * subcomponent pair. These are inner, not static, classes because every inject method reads the
 * shared providers through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Only LaunchActivity draws from this provider. Every other subcomponent shown takes the view
     * model factory instead. It has to be assigned before a LaunchActivity is injected, or the
     * get() call throws NullPointerException.
     */
    private Provider<InformerRepository> provideInformerBindingProvider;

    /**
     * Shared by every activity and fragment subcomponent except LaunchActivity. It must hold a
     * provider before the first inject call reaches it.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Builds the subcomponent for WoDetailPrimaryFragment. A subcomponent is created per target
     * instance, not cached.
     */
    private final class WoDetailPrimaryFragmentSubcomponentFactory implements UIBuilderModule_ContributeWODetailPrimaryFragment.WoDetailPrimaryFragmentSubcomponent.Factory {

        @Override
        public UIBuilderModule_ContributeWODetailPrimaryFragment.WoDetailPrimaryFragmentSubcomponent create(WoDetailPrimaryFragment fragment) {

            // Fails fast with a NullPointerException when the fragment is null, so no subcomponent
            // is ever built for a missing target.
            Preconditions.checkNotNull(fragment);
            return new WoDetailPrimaryFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Bound through the ContributeWODetailFragment module, so that module's name, not this class
     * name, is what ties it to WoDetailTabbedFragment.
     */
    private final class WoDetailTabbedFragmentSubcomponentImpl implements UIBuilderModule_ContributeWODetailFragment.WoDetailTabbedFragmentSubcomponent {

        /**
         * The fragment handed to the factory is not stored. Only the instance later passed to
         * inject receives its fields.
         */
        private WoDetailTabbedFragmentSubcomponentImpl(WoDetailTabbedFragment woDetailTabbedFragment) {

        }

        @Override
        public void inject(WoDetailTabbedFragment woDetailTabbedFragment) {

            // The returned instance is dropped here. It exists only so the private helper can be
            // chained.
            injectWoDetailTabbedFragment(woDetailTabbedFragment);
        }

        private WoDetailTabbedFragment injectWoDetailTabbedFragment(WoDetailTabbedFragment instance) {

            // get() runs on every injection, so each fragment receives whatever the provider
            // yields at that moment, not a value captured when the subcomponent was created.
            WoDetailTabbedFragment_MembersInjector.injectMViewModelFactory(instance,
                DaggerAppComponent.this.viewModelFactoryProvider.get());
            return instance;
        }
    }

    private final class WoDetailTabbedFragmentSubcomponentFactory implements UIBuilderModule_ContributeWODetailFragment.WoDetailTabbedFragmentSubcomponent.Factory {

        @Override
        public UIBuilderModule_ContributeWODetailFragment.WoDetailTabbedFragmentSubcomponent create(WoDetailTabbedFragment fragment) {

            // Same null guard as every factory here. A null fragment throws before any
            // subcomponent exists.
            Preconditions.checkNotNull(fragment);
            return new WoDetailTabbedFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Gives AvailableWorkFragment its view model factory and nothing else. The constructor
     * argument is ignored, as in the other subcomponents.
     */
    private final class AvailableWorkFragmentSubcomponentImpl implements UIBuilderModule_ContributeAvailableWorkFragment.AvailableWorkFragmentSubcomponent {

        private AvailableWorkFragmentSubcomponentImpl(AvailableWorkFragment availableWorkFragment) {

        }

        @Override
        public void inject(AvailableWorkFragment availableWorkFragment) {

            injectAvailableWorkFragment(availableWorkFragment);
        }

        private AvailableWorkFragment injectAvailableWorkFragment(AvailableWorkFragment instance) {

            // Reads the outer component's provider at injection time, so that provider must be
            // assigned before this fragment is attached.
            AvailableWorkFragment_MembersInjector.injectMViewModelFactory(instance,
                DaggerAppComponent.this.viewModelFactoryProvider.get());
            return instance;
        }
    }

    private final class AvailableWorkFragmentSubcomponentFactory implements UIBuilderModule_ContributeAvailableWorkFragment.AvailableWorkFragmentSubcomponent.Factory {

        @Override
        public UIBuilderModule_ContributeAvailableWorkFragment.AvailableWorkFragmentSubcomponent create(AvailableWorkFragment fragment) {

            Preconditions.checkNotNull(fragment);
            return new AvailableWorkFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Same shape as the other fragment subcomponents. Only the view model factory is injected into
     * WOListFragment.
     */
    private final class WOListFragmentSubcomponentImpl implements UIBuilderModule_ContributeWOListFragment.WOListFragmentSubcomponent {

        private WOListFragmentSubcomponentImpl(WOListFragment woListFragment) {

        }

        @Override
        public void inject(WOListFragment woListFragment) {

            injectWOListFragment(woListFragment);
        }

        private WOListFragment injectWOListFragment(WOListFragment instance) {

            WOListFragment_MembersInjector.injectMViewModelFactory(instance,
                DaggerAppComponent.this.viewModelFactoryProvider.get());
            return instance;
        }
    }

    private final class WOListFragmentSubcomponentFactory implements UIBuilderModule_ContributeWOListFragment.WOListFragmentSubcomponent.Factory {

        @Override
        public UIBuilderModule_ContributeWOListFragment.WOListFragmentSubcomponent create(WOListFragment fragment) {

            Preconditions.checkNotNull(fragment);
            return new WOListFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Login activity subcomponent. Its only dependency is the view model factory.
     */
    private final class IWMLoginActivitySubcomponentImpl implements UIBuilderModule_ContributeLoginActivity.IWMLoginActivitySubcomponent {

        private IWMLoginActivitySubcomponentImpl(IWMLoginActivity iWMLoginActivity) {

        }

        @Override
        public void inject(IWMLoginActivity iWMLoginActivity) {

            injectIWMLoginActivity(iWMLoginActivity);
        }

        /**
         * Returns the same instance it was given. No copy or wrapper is made.
         */
        private IWMLoginActivity injectIWMLoginActivity(IWMLoginActivity instance) {

            IWMLoginActivity_MembersInjector.injectMViewModelFactory(instance,
                DaggerAppComponent.this.viewModelFactoryProvider.get());
            return instance;
        }
    }

    private final class IWMLoginActivitySubcomponentFactory implements UIBuilderModule_ContributeLoginActivity.IWMLoginActivitySubcomponent.Factory {

        @Override
        public UIBuilderModule_ContributeLoginActivity.IWMLoginActivitySubcomponent create(IWMLoginActivity activity) {

            Preconditions.checkNotNull(activity);
            return new IWMLoginActivitySubcomponentImpl(activity);
        }
    }

    /**
     * The one subcomponent that injects the repository itself rather than a view model factory. A
     * change to what LaunchActivity needs must be made here, not in the shared view-model path.
     */
    private final class LaunchActivitySubcomponentImpl implements UIBuilderModule_ContributeLaunchActivity.LaunchActivitySubcomponent {

        private LaunchActivitySubcomponentImpl(LaunchActivity launchActivity) {

        }

        @Override
        public void inject(LaunchActivity launchActivity) {

            injectLaunchActivity(launchActivity);
        }

        private LaunchActivity injectLaunchActivity(LaunchActivity instance) {

            // A null result from the repository provider would be passed straight through. No null
            // check is made on the value, only on the activity given to create.
            LaunchActivity_MembersInjector.injectInformer(instance,
                DaggerAppComponent.this.provideInformerBindingProvider.get());
            return instance;
        }
    }

    private final class LaunchActivitySubcomponentFactory implements UIBuilderModule_ContributeLaunchActivity.LaunchActivitySubcomponent.Factory {

        @Override
        public UIBuilderModule_ContributeLaunchActivity.LaunchActivitySubcomponent create(LaunchActivity activity) {

            Preconditions.checkNotNull(activity);
            return new LaunchActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Barcode fragment for changing a location. It depends solely on the view model factory.
     */
    private final class ChangeLocationBarcodeFragmentSubcomponentImpl implements UIBuilderModule_ContributeChangeLocationBarcodeFragment.ChangeLocationBarcodeFragmentSubcomponent {


        private ChangeLocationBarcodeFragmentSubcomponentImpl(ChangeLocationBarcodeFragment changeLocationBarcodeFragment) {

        }

        @Override
        public void inject(ChangeLocationBarcodeFragment changeLocationBarcodeFragment) {

            injectChangeLocationBarcodeFragment(changeLocationBarcodeFragment);
        }

        private ChangeLocationBarcodeFragment injectChangeLocationBarcodeFragment(ChangeLocationBarcodeFragment instance) {

            ChangeLocationBarcodeFragment_MembersInjector.injectMViewModelFactory(instance,
                DaggerAppComponent.this.viewModelFactoryProvider.get());
            return instance;
        }
    }

    private final class ChangeLocationBarcodeFragmentSubcomponentFactory implements UIBuilderModule_ContributeChangeLocationBarcodeFragment.ChangeLocationBarcodeFragmentSubcomponent.Factory {

        @Override
        public UIBuilderModule_ContributeChangeLocationBarcodeFragment.ChangeLocationBarcodeFragmentSubcomponent create(ChangeLocationBarcodeFragment fragment) {

            Preconditions.checkNotNull(fragment);
            return new ChangeLocationBarcodeFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Bound through the ContributeAddMaterialBarcodeScanner module to
     * AddMaterialBarcodeScannerFragment.
     */
    private final class AddMaterialBarcodeScannerFragmentSubcomponentImpl implements UIBuilderModule_ContributeAddMaterialBarcodeScanner.AddMaterialBarcodeScannerFragmentSubcomponent {

        private AddMaterialBarcodeScannerFragmentSubcomponentImpl(AddMaterialBarcodeScannerFragment addMaterialBarcodeScannerFragment) {

        }

        @Override
        public void inject(AddMaterialBarcodeScannerFragment addMaterialBarcodeScannerFragment) {

            injectAddMaterialBarcodeScannerFragment(addMaterialBarcodeScannerFragment);
        }

        private AddMaterialBarcodeScannerFragment injectAddMaterialBarcodeScannerFragment(AddMaterialBarcodeScannerFragment instance) {

            AddMaterialBarcodeScannerFragment_MembersInjector.injectMViewModelFactory(instance,
                DaggerAppComponent.this.viewModelFactoryProvider.get());
            return instance;
        }
    }

    private final class AddMaterialBarcodeScannerFragmentSubcomponentFactory implements UIBuilderModule_ContributeAddMaterialBarcodeScanner.AddMaterialBarcodeScannerFragmentSubcomponent.Factory {

        @Override
        public UIBuilderModule_ContributeAddMaterialBarcodeScanner.AddMaterialBarcodeScannerFragmentSubcomponent create(AddMaterialBarcodeScannerFragment fragment) {

            Preconditions.checkNotNull(fragment);
            return new AddMaterialBarcodeScannerFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Barcode fragment for changing an asset. It follows the same create-then-inject pattern as
     * the other barcode fragments.
     */
    private final class ChangeAssetBarcodeFragmentSubcomponentImpl implements UIBuilderModule_ContributeChangeAssetBarcodeFragment.ChangeAssetBarcodeFragmentSubcomponent {

        private ChangeAssetBarcodeFragmentSubcomponentImpl(ChangeAssetBarcodeFragment changeAssetBarcodeFragment) {

        }

        @Override
        public void inject(ChangeAssetBarcodeFragment changeAssetBarcodeFragment) {

            injectChangeAssetBarcodeFragment(changeAssetBarcodeFragment);
        }

        private ChangeAssetBarcodeFragment injectChangeAssetBarcodeFragment(ChangeAssetBarcodeFragment instance) {

            ChangeAssetBarcodeFragment_MembersInjector.injectMViewModelFactory(instance,
                DaggerAppComponent.this.viewModelFactoryProvider.get());
            return instance;
        }
    }

    private final class ChangeAssetBarcodeFragmentSubcomponentFactory implements UIBuilderModule_ContributeChangeAssetBarcodeFragment.ChangeAssetBarcodeFragmentSubcomponent.Factory {

        @Override
        public UIBuilderModule_ContributeChangeAssetBarcodeFragment.ChangeAssetBarcodeFragmentSubcomponent create(ChangeAssetBarcodeFragment fragment) {

            Preconditions.checkNotNull(fragment);
            return new ChangeAssetBarcodeFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Bound through the ContributeQueueActivity module to IWMQueueManagementActivity.
     */
    private final class IWMQueueManagementActivitySubcomponentImpl implements UIBuilderModule_ContributeQueueActivity.IWMQueueManagementActivitySubcomponent {

        private IWMQueueManagementActivitySubcomponentImpl(IWMQueueManagementActivity iWMQueueManagementActivity) {

        }

        @Override
        public void inject(IWMQueueManagementActivity iWMQueueManagementActivity) {

            injectIWMQueueManagementActivity(iWMQueueManagementActivity);
        }

        private IWMQueueManagementActivity injectIWMQueueManagementActivity(IWMQueueManagementActivity instance) {

            IWMQueueManagementActivity_MembersInjector.injectMViewModelFactory(instance,
                DaggerAppComponent.this.viewModelFactoryProvider.get());
            return instance;
        }
    }

    private final class IWMQueueManagementActivitySubcomponentFactory implements UIBuilderModule_ContributeQueueActivity.IWMQueueManagementActivitySubcomponent.Factory {

        @Override
        public UIBuilderModule_ContributeQueueActivity.IWMQueueManagementActivitySubcomponent create(IWMQueueManagementActivity activity) {

            Preconditions.checkNotNull(activity);
            return new IWMQueueManagementActivitySubcomponentImpl(activity);
        }
    }

    /**
     * MainActivity is bound through the ContributeWoListActivity module. Searching for a
     * MainActivity module will not find this binding.
     */
    private final class MainActivitySubcomponentImpl implements UIBuilderModule_ContributeWoListActivity.MainActivitySubcomponent {

        private MainActivitySubcomponentImpl(MainActivity mainActivity) {

        }

        @Override
        public void inject(MainActivity mainActivity) {

            injectMainActivity(mainActivity);
        }

        /**
         * Like every inject helper here, it sets a single field and returns. Nothing else on
         * MainActivity is populated by this component.
         */
        private MainActivity injectMainActivity(MainActivity instance) {

            MainActivity_MembersInjector.injectMViewModelFactory(instance,
                DaggerAppComponent.this.viewModelFactoryProvider.get());
            return instance;
        }
    }

    private final class MainActivitySubcomponentFactory implements UIBuilderModule_ContributeWoListActivity.MainActivitySubcomponent.Factory {

        @Override
        public UIBuilderModule_ContributeWoListActivity.MainActivitySubcomponent create(MainActivity activity) {

            // A null activity throws NullPointerException here, before
            // MainActivitySubcomponentImpl is constructed.
            Preconditions.checkNotNull(activity);
            return new MainActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Subcomponent for the service. Unlike the UI subcomponents, it keeps its own set of providers
     * as instance fields. Each service subcomponent therefore holds its own handler and repository
     * providers, separate from the outer component's two providers.
     */
    private final class IWMServiceSubcomponentImpl implements ServiceBuilderModule_ContributeService.IWMServiceSubcomponent {


        /**
         * Provider for the work order history response handler. It sits in the command.parsers
         * package alongside the available-work handler.
         */
        private Provider<FetchWoHistoryCommandResponseHandler> fetchWoHistoryCommandResponseHandlerProvider;

        /**
         * Provider for IWMHandlerFactory, which lives in the same catalog handlers package as the
         * per-catalog handler providers below.
         */
        private Provider<IWMHandlerFactory> iWMHandlerFactoryProvider;

        private Provider<SearchAvailableWorkCommandResponseHandler> searchAvailableWorkCommandResponseHandlerProvider;

        /**
         * From here down to the failure list, each field provides one catalog handler type. Adding
         * a catalog handler means adding a provider field of the same kind.
         */
        private Provider<InventoryCatalogHandler> inventoryCatalogHandlerProvider;

        private Provider<ItemCatalogHandler> itemCatalogHandlerProvider;

        private Provider<SparePartCatalogHandler> sparePartCatalogHandlerProvider;

        private Provider<AllSiteAuthGroupsCatalogHandler> allSiteAuthGroupsCatalogHandlerProvider;

        private Provider<AllLocAuthGroupsCatalogHandler> allLocAuthGroupsCatalogHandlerProvider;

        private Provider<LocAuthCatalogHandler> locAuthCatalogHandlerProvider;

        private Provider<SiteAuthCatalogHandler> siteAuthCatalogHandlerProvider;

        private Provider<AssetCatalogHandler> assetCatalogHandlerProvider;

        private Provider<LocationCatalogHandler> locationCatalogHandlerProvider;

        private Provider<PersonCatalogHandler> personCatalogHandlerProvider;

        private Provider<NumericDomainCatalogHandler> numericDomainCatalogHandlerProvider;

        private Provider<ALNDomainCatalogHandler> aLNDomainCatalogHandlerProvider;

        private Provider<MaxVarsCatalogHandler> maxVarsCatalogHandlerProvider;

        private Provider<BalanceCatalogHandler> balanceCatalogHandlerProvider;

        private Provider<FailureListCatalogHandler> failureListCatalogHandlerProvider;

        /**
         * Repository providers for labor and material-use transactions come from the notification
         * package. They are not catalog handlers.
         */
        private Provider<LabTransRepository> labTransRepositoryProvider;

        /**
         * Provider for the create work order response handler. It sits in command.handler, a
         * different package from the history and available-work handlers above.
         */
        private Provider<CreateWorkOrderCommandResponseHandler> createWorkOrderCommandResponseHandlerProvider;

        private Provider<MatUseTransRepository> matUseTransRepositoryProvider;


    }
}
