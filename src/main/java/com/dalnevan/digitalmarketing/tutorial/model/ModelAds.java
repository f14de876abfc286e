/*
 * Holder of four public String fields, each null until assigned.
 */
package com.dalnevan.digitalmarketing.tutorial.model;

public class ModelAds {
    public String adMobAppId;
    public String isAppShow;
    public String admobBanner;
    public String admobInit;
}
