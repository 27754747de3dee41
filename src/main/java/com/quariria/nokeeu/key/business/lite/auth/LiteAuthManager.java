/*
 * Holds one manager instance in a nested holder class; its generate method returns a new LiteAuth
 * for the BaseMultiton base class.
 */
package com.quariria.nokeeu.key.business.lite.auth;

import com.quariria.nokeeu.key.framework.BaseMultiton;

public class LiteAuthManager extends BaseMultiton<LiteAuth> {
  public static LiteAuthManager getInstance() {
    return LiteAuthManager.Holder.holder;
  }

  @Override
  public LiteAuth generate() {
    return new LiteAuth();
  }

  public static class Holder {

    private static LiteAuthManager holder = new LiteAuthManager();

    private Holder() {
    }
  }
}
