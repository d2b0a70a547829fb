/*
 * Int resource IDs of the wizard pager's styles for page container, content, title, subtitle, form
 * label and image, held as static final constants.
 */
package com.tech.freak.wizardpager;

public final class R$style {
   public static final int WizardFormLabel = 2132018335;
   public static final int WizardPageContainer = 2132018336;
   public static final int WizardPageContent = 2132018337;
   public static final int WizardPageImage = 2132018338;
   public static final int WizardPageImageContainer = 2132018339;
   public static final int WizardPageSubTitle = 2132018340;
   public static final int WizardPageTitle = 2132018341;

   private R$style() {
   }
}
