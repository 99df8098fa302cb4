package com.vallezo.informer.workmanagement.di.components;
import androidx.lifecycle.ViewModelProvider;
import com.vallezo.informer.workmanagement.di.ViewModelFactory;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeAboutCatalogsFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeAboutDetailsFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeAbstractSelectAssetFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeAbstractSelectLocationFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeCreateQuickReportFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeQRSelectAssetFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeQRSelectSiteFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeQRelectLocationFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeQuickReportAttachmentsFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeSelectAssetBarcodeFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeSelectAssetFragment;
import com.vallezo.informer.workmanagement.di.modules.UIBuilderModule_ContributeSrSelectAssetFragment;
import com.vallezo.informer.workmanagement.ui.AboutCatalogFragment;
import com.vallezo.informer.workmanagement.ui.AboutCatalogFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.AboutDetailFragment;
import com.vallezo.informer.workmanagement.ui.AboutDetailFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.barcode.ScannerViewModelBarcodeFragment;
import com.vallezo.informer.workmanagement.ui.barcode.ScannerViewModelBarcodeFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.createwo.AbstractSelectAssetFragment;
import com.vallezo.informer.workmanagement.ui.createwo.AbstractSelectAssetFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.createwo.AbstractSelectLocationFragment;
import com.vallezo.informer.workmanagement.ui.createwo.AbstractSelectLocationFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.createwo.CreateWoSelectAssetFragment;
import com.vallezo.informer.workmanagement.ui.createwo.CreateWoSelectAssetFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.quickreport.CreateQuickReportFragment;
import com.vallezo.informer.workmanagement.ui.quickreport.CreateQuickReportFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.quickreport.QuickReportAttachmentsFragment;
import com.vallezo.informer.workmanagement.ui.quickreport.QuickReportAttachmentsFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.srequest.CreateQRSelectAssetFragment;
import com.vallezo.informer.workmanagement.ui.srequest.CreateQRSelectAssetFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.srequest.CreateQRSelectLocationFragment;
import com.vallezo.informer.workmanagement.ui.srequest.CreateQRSelectLocationFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.srequest.CreateQRSelectSiteFragment;
import com.vallezo.informer.workmanagement.ui.srequest.CreateQRSelectSiteFragment_MembersInjector;
import com.vallezo.informer.workmanagement.ui.srequest.CreateSrSelectAssetFragment;
import com.vallezo.informer.workmanagement.ui.srequest.CreateSrSelectAssetFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component that supplies every listed fragment with a ViewModelProvider.Factory. Each fragment
 * type has a Factory and Impl pair. The Factory is asked for a subcomponent with the fragment
 * instance, and the Impl writes the factory into that fragment's injected fields.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Shared by every subcomponent below, and each injection calls get() on it. It must be non-null
   * before any fragment is injected, or the first inject call throws NullPointerException.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private final class ScannerViewModelBarcodeFragmentSubcomponentFactory implements UIBuilderModule_ContributeSelectAssetBarcodeFragment.ScannerViewModelBarcodeFragmentSubcomponent.Factory {
      @Override
      public UIBuilderModule_ContributeSelectAssetBarcodeFragment.ScannerViewModelBarcodeFragmentSubcomponent create(ScannerViewModelBarcodeFragment fragment) {
          // Rejects a null fragment with NullPointerException when the subcomponent is requested,
          // before any injection is tried.
          Preconditions.checkNotNull(fragment);
          return new ScannerViewModelBarcodeFragmentSubcomponentImpl(fragment);
      }
  }

  private final class ScannerViewModelBarcodeFragmentSubcomponentImpl implements UIBuilderModule_ContributeSelectAssetBarcodeFragment.ScannerViewModelBarcodeFragmentSubcomponent {
      /**
       * The fragment passed in is not kept. The subcomponent holds no state, and inject() receives
       * the target again as its argument.
       */
      private ScannerViewModelBarcodeFragmentSubcomponentImpl(ScannerViewModelBarcodeFragment fragment) {
      }

      @Override
      public void inject(ScannerViewModelBarcodeFragment fragment) {
          // The returned instance is ignored here. The private helper returns it only so calls can
          // be chained.
          injectScannerViewModelBarcodeFragment(fragment);
      }

      private ScannerViewModelBarcodeFragment injectScannerViewModelBarcodeFragment(ScannerViewModelBarcodeFragment instance) {
          // The cast requires ViewModelFactory to be a ViewModelProvider.Factory. If it is not, a
          // ClassCastException is thrown here when the fragment is injected, not when the
          // component is built.
          ScannerViewModelBarcodeFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
          return instance;
      }
  }

  private final class CreateSrSelectAssetFragmentSubcomponentFactory implements UIBuilderModule_ContributeSrSelectAssetFragment.CreateSrSelectAssetFragmentSubcomponent.Factory {
      @Override
      public UIBuilderModule_ContributeSrSelectAssetFragment.CreateSrSelectAssetFragmentSubcomponent create(CreateSrSelectAssetFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new CreateSrSelectAssetFragmentSubcomponentImpl(fragment);
      }
  }

  private final class CreateSrSelectAssetFragmentSubcomponentImpl implements UIBuilderModule_ContributeSrSelectAssetFragment.CreateSrSelectAssetFragmentSubcomponent {
      private CreateSrSelectAssetFragmentSubcomponentImpl(CreateSrSelectAssetFragment fragment) {
      }

      @Override
      public void inject(CreateSrSelectAssetFragment fragment) {
          injectCreateSrSelectAssetFragment(fragment);
      }

      private CreateSrSelectAssetFragment injectCreateSrSelectAssetFragment(CreateSrSelectAssetFragment instance) {
          // Base-class fields are written before the subclass's own field, the same order as the
          // CreateWo and QR pairs. Each line calls get() separately, so both fields hold the same
          // object only if the provider returns one instance per call.
          AbstractSelectAssetFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
          // This is the field declared on CreateSrSelectAssetFragment itself. Leaving it out would
          // let the base class work while this field stays null.
          CreateSrSelectAssetFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
          return instance;
      }
  }

  private final class AbstractSelectLocationFragmentSubcomponentFactory implements UIBuilderModule_ContributeAbstractSelectLocationFragment.AbstractSelectLocationFragmentSubcomponent.Factory {
      @Override
      public UIBuilderModule_ContributeAbstractSelectLocationFragment.AbstractSelectLocationFragmentSubcomponent create(AbstractSelectLocationFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new AbstractSelectLocationFragmentSubcomponentImpl(fragment);
      }
  }

  private final class AbstractSelectLocationFragmentSubcomponentImpl implements UIBuilderModule_ContributeAbstractSelectLocationFragment.AbstractSelectLocationFragmentSubcomponent {
      private AbstractSelectLocationFragmentSubcomponentImpl(AbstractSelectLocationFragment fragment) {
      }

      @Override
      public void inject(AbstractSelectLocationFragment fragment) {
          injectAbstractSelectLocationFragment(fragment);
      }

      private AbstractSelectLocationFragment injectAbstractSelectLocationFragment(AbstractSelectLocationFragment instance) {
          // Sets only the field declared on AbstractSelectLocationFragment. A subclass instance
          // injected through this subcomponent gets no value in its own factory field. Subclasses
          // go through their own subcomponent.
          AbstractSelectLocationFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
          return instance;
      }
  }

  private final class AbstractSelectAssetFragmentSubcomponentFactory implements UIBuilderModule_ContributeAbstractSelectAssetFragment.AbstractSelectAssetFragmentSubcomponent.Factory {
      @Override
      public UIBuilderModule_ContributeAbstractSelectAssetFragment.AbstractSelectAssetFragmentSubcomponent create(AbstractSelectAssetFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new AbstractSelectAssetFragmentSubcomponentImpl(fragment);
      }
  }

  private final class AbstractSelectAssetFragmentSubcomponentImpl implements UIBuilderModule_ContributeAbstractSelectAssetFragment.AbstractSelectAssetFragmentSubcomponent {
      private AbstractSelectAssetFragmentSubcomponentImpl(AbstractSelectAssetFragment fragment) {
      }

      @Override
      public void inject(AbstractSelectAssetFragment fragment) {
          injectAbstractSelectAssetFragment(fragment);
      }

      private AbstractSelectAssetFragment injectAbstractSelectAssetFragment(AbstractSelectAssetFragment instance) {
          // Sets only the base asset field. CreateWo, CreateSr and CreateQR asset fragments each
          // use their own subcomponent so that their subclass field is filled too.
          AbstractSelectAssetFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
          return instance;
      }
  }

  /**
   * CreateWoSelectAssetFragment is bound through the ContributeSelectAssetFragment module.
   * Renaming either side must keep this pairing, or the fragment loses its binding.
   */
  private final class CreateWoSelectAssetFragmentSubcomponentFactory implements UIBuilderModule_ContributeSelectAssetFragment.CreateWoSelectAssetFragmentSubcomponent.Factory {
      @Override
      public UIBuilderModule_ContributeSelectAssetFragment.CreateWoSelectAssetFragmentSubcomponent create(CreateWoSelectAssetFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new CreateWoSelectAssetFragmentSubcomponentImpl(fragment);
      }
  }

  private final class CreateWoSelectAssetFragmentSubcomponentImpl implements UIBuilderModule_ContributeSelectAssetFragment.CreateWoSelectAssetFragmentSubcomponent {
      private CreateWoSelectAssetFragmentSubcomponentImpl(CreateWoSelectAssetFragment fragment) {
      }

      @Override
      public void inject(CreateWoSelectAssetFragment fragment) {
          injectCreateWoSelectAssetFragment(fragment);
      }

      private CreateWoSelectAssetFragment injectCreateWoSelectAssetFragment(CreateWoSelectAssetFragment instance) {
          // Both the inherited factory field and the CreateWo-specific field are set. The order is
          // base then subclass.
          AbstractSelectAssetFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
          CreateWoSelectAssetFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
          return instance;
      }
  }

  private final class AboutCatalogFragmentSubcomponentFactory implements UIBuilderModule_ContributeAboutCatalogsFragment.AboutCatalogFragmentSubcomponent.Factory {
      @Override
      public UIBuilderModule_ContributeAboutCatalogsFragment.AboutCatalogFragmentSubcomponent create(AboutCatalogFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new AboutCatalogFragmentSubcomponentImpl(fragment);
      }
  }

  private final class AboutCatalogFragmentSubcomponentImpl implements UIBuilderModule_ContributeAboutCatalogsFragment.AboutCatalogFragmentSubcomponent {
      private AboutCatalogFragmentSubcomponentImpl(AboutCatalogFragment fragment) {
      }

      @Override
      public void inject(AboutCatalogFragment fragment) {
          injectAboutCatalogFragment(fragment);
      }

      private AboutCatalogFragment injectAboutCatalogFragment(AboutCatalogFragment instance) {
          // The About fragments expose their field as viewModelFactory, so the injector method is
          // injectViewModelFactory rather than injectMViewModelFactory.
          AboutCatalogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
          return instance;
      }
  }

  private final class AboutDetailFragmentSubcomponentFactory implements UIBuilderModule_ContributeAboutDetailsFragment.AboutDetailFragmentSubcomponent.Factory {
      @Override
      public UIBuilderModule_ContributeAboutDetailsFragment.AboutDetailFragmentSubcomponent create(AboutDetailFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new AboutDetailFragmentSubcomponentImpl(fragment);
      }
  }

  private final class AboutDetailFragmentSubcomponentImpl implements UIBuilderModule_ContributeAboutDetailsFragment.AboutDetailFragmentSubcomponent {
      private AboutDetailFragmentSubcomponentImpl(AboutDetailFragment fragment) {
      }

      @Override
      public void inject(AboutDetailFragment fragment) {
          injectAboutDetailFragment(fragment);
      }

      private AboutDetailFragment injectAboutDetailFragment(AboutDetailFragment instance) {
          // Same single field as the catalog screen. No base-class injection is needed because
          // nothing here extends an injected abstract fragment.
          AboutDetailFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
          return instance;
      }
  }

  private final class CreateQRSelectSiteFragmentSubcomponentFactory implements UIBuilderModule_ContributeQRSelectSiteFragment.CreateQRSelectSiteFragmentSubcomponent.Factory {
      @Override
      public UIBuilderModule_ContributeQRSelectSiteFragment.CreateQRSelectSiteFragmentSubcomponent create(CreateQRSelectSiteFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new CreateQRSelectSiteFragmentSubcomponentImpl(fragment);
      }
  }

  private final class CreateQRSelectSiteFragmentSubcomponentImpl implements UIBuilderModule_ContributeQRSelectSiteFragment.CreateQRSelectSiteFragmentSubcomponent {
      private CreateQRSelectSiteFragmentSubcomponentImpl(CreateQRSelectSiteFragment fragment) {
      }

      @Override
      public void inject(CreateQRSelectSiteFragment fragment) {
          injectCreateQRSelectSiteFragment(fragment);
      }

      private CreateQRSelectSiteFragment injectCreateQRSelectSiteFragment(CreateQRSelectSiteFragment instance) {
          // The site screen has only its own factory field and no abstract base, so a single
          // injection is enough.
          CreateQRSelectSiteFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
          return instance;
      }
  }

  /**
   * The module name is used exactly as declared. The subcomponent type must match it for the
   * binding to resolve.
   */
  private final class CreateQRSelectLocationFragmentSubcomponentFactory implements UIBuilderModule_ContributeQRelectLocationFragment.CreateQRSelectLocationFragmentSubcomponent.Factory {
      @Override
      public UIBuilderModule_ContributeQRelectLocationFragment.CreateQRSelectLocationFragmentSubcomponent create(CreateQRSelectLocationFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new CreateQRSelectLocationFragmentSubcomponentImpl(fragment);
      }
  }

  private final class CreateQRSelectLocationFragmentSubcomponentImpl implements UIBuilderModule_ContributeQRelectLocationFragment.CreateQRSelectLocationFragmentSubcomponent {
      private CreateQRSelectLocationFragmentSubcomponentImpl(CreateQRSelectLocationFragment fragment) {
      }

      @Override
      public void inject(CreateQRSelectLocationFragment fragment) {
          injectCreateQRSelectLocationFragment(fragment);
      }

      private CreateQRSelectLocationFragment injectCreateQRSelectLocationFragment(CreateQRSelectLocationFragment instance) {
          // A location subclass receives the AbstractSelectLocationFragment field first, then its
          // own. Each line calls get() separately.
          AbstractSelectLocationFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
          CreateQRSelectLocationFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
          return instance;
      }
  }

  private final class CreateQRSelectAssetFragmentSubcomponentFactory implements UIBuilderModule_ContributeQRSelectAssetFragment.CreateQRSelectAssetFragmentSubcomponent.Factory {
      @Override
      public UIBuilderModule_ContributeQRSelectAssetFragment.CreateQRSelectAssetFragmentSubcomponent create(CreateQRSelectAssetFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new CreateQRSelectAssetFragmentSubcomponentImpl(fragment);
      }
  }

  private final class CreateQRSelectAssetFragmentSubcomponentImpl implements UIBuilderModule_ContributeQRSelectAssetFragment.CreateQRSelectAssetFragmentSubcomponent {
      private CreateQRSelectAssetFragmentSubcomponentImpl(CreateQRSelectAssetFragment fragment) {
      }

      @Override
      public void inject(CreateQRSelectAssetFragment fragment) {
          injectCreateQRSelectAssetFragment(fragment);
      }

      private CreateQRSelectAssetFragment injectCreateQRSelectAssetFragment(CreateQRSelectAssetFragment instance) {
          // QR asset screens share the asset base class, so they take the base injection plus
          // their own field, like the Sr and Wo variants.
          AbstractSelectAssetFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
          CreateQRSelectAssetFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
          return instance;
      }
  }

  private final class CreateQuickReportFragmentSubcomponentFactory implements UIBuilderModule_ContributeCreateQuickReportFragment.CreateQuickReportFragmentSubcomponent.Factory {
      @Override
      public UIBuilderModule_ContributeCreateQuickReportFragment.CreateQuickReportFragmentSubcomponent create(CreateQuickReportFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new CreateQuickReportFragmentSubcomponentImpl(fragment);
      }
  }

  private final class CreateQuickReportFragmentSubcomponentImpl implements UIBuilderModule_ContributeCreateQuickReportFragment.CreateQuickReportFragmentSubcomponent {
      private CreateQuickReportFragmentSubcomponentImpl(CreateQuickReportFragment fragment) {
      }

      @Override
      public void inject(CreateQuickReportFragment fragment) {
          injectCreateQuickReportFragment(fragment);
      }

      private CreateQuickReportFragment injectCreateQuickReportFragment(CreateQuickReportFragment instance) {
          // The quick report screen needs only its own factory field.
          CreateQuickReportFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
          return instance;
      }
  }

  private final class QuickReportAttachmentsFragmentSubcomponentFactory implements UIBuilderModule_ContributeQuickReportAttachmentsFragment.QuickReportAttachmentsFragmentSubcomponent.Factory {
      @Override
      public UIBuilderModule_ContributeQuickReportAttachmentsFragment.QuickReportAttachmentsFragmentSubcomponent create(QuickReportAttachmentsFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new QuickReportAttachmentsFragmentSubcomponentImpl(fragment);
      }
  }

  private final class QuickReportAttachmentsFragmentSubcomponentImpl implements UIBuilderModule_ContributeQuickReportAttachmentsFragment.QuickReportAttachmentsFragmentSubcomponent {
      private QuickReportAttachmentsFragmentSubcomponentImpl(QuickReportAttachmentsFragment fragment) {
      }

      @Override
      public void inject(QuickReportAttachmentsFragment fragment) {
          injectQuickReportAttachmentsFragment(fragment);
      }

      private QuickReportAttachmentsFragment injectQuickReportAttachmentsFragment(QuickReportAttachmentsFragment instance) {
          // The attachments screen also receives only its own factory field, taken from the shared
          // provider.
          QuickReportAttachmentsFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
          return instance;
      }
  }
}
