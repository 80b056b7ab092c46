/*
 * Declares an empty class in the promotions package, with no fields or methods.
 */
package com.dorvavo.magclonerbase.pm.promotions;

public class PmPromotionReaderPopup
{
}
