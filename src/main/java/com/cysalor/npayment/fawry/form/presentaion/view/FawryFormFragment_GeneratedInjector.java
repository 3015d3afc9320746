/*
 * Hilt component entry that fills a FawryFormFragment's injected members.
 */
package com.cysalor.npayment.fawry.form.presentaion.view;

public interface FawryFormFragment_GeneratedInjector {
  void injectFawryFormFragment(FawryFormFragment fawryFormFragment);
}
