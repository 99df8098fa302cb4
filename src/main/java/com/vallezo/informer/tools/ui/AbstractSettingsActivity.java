package com.vallezo.informer.tools.ui;

import com.vallezo.informer.tools.R;

/**
 * Provides a means to get configuration information from the user, such as
 * the connection information required by the Maximo server, using the
 * standard settings layout and view ids.
 */
public abstract class AbstractSettingsActivity extends SettingsActivity {
  /**
   * The getters below return ids from the standard settings layout.
   */
  @Override
  protected String getNoHostMessage() {
    return getString(R.string.settings_no_host_msg);
  }

  /**
   * Returns the same view id as getHost().
   */
  @Override
  protected int getMaximoHost() {
    return R.id.host;
  }

  @Override
  protected int getUseSSL() {
    return R.id.use_ssl;
  }

  @Override
  protected int getApplyButton() {
    return R.id.SettingsButton;
  }

  @Override
  protected int getUseCustomPort() {
    return R.id.use_custom_port;
  }
  
  @Override
  protected int getCustomPort() {
    return R.id.port;
  }
  
  @Override
  protected int getHost() {
    return R.id.host;
  }

  @Override
  protected int getSettingsLayout() {
    return R.layout.activity_settings;
  }

  /**
   * A new configuration starts with a custom port on and SSL off.
   */
  @Override
  public boolean getDefaultUseCustomPort() {
    return true;
  }
  
  @Override
  public boolean getDefaultUseSSL() {
    return false;
  }

}
