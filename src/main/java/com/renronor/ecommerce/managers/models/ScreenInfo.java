package com.renronor.ecommerce.managers.models;

/**
 * One walkthrough page, as ScreenInfoHolder keeps them.
 */
public class ScreenInfo {
}
