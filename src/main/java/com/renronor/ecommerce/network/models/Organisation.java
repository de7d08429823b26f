/*
 * Holds an organisation's identity, locale, currency and site codes as public Strings, together
 * with a list of FetchedShipTos entries. Each accessor reads or writes its field directly, with no
 * validation.
 */
package com.renronor.ecommerce.network.models;

import java.util.List;

public class Organisation {

  /**
   * The getter returns this same list reference, and the setter stores the caller's list without
   * copying it, so changes made through either side are seen by both.
   */
  public List<FetchedShipTos> fetchedShipTos;
  public String parentOrgId;
  public String countryName;
  public String sapNum;
  public String languageId;
  public String orgId;
  public String orgName;
  public String currencyId;
  public String countryId;
  /**
   * siteId, countryId and currencyId are free text; no code here checks them against a known set.
   */
  public String siteId;

  public List<FetchedShipTos> getFetchedShipTos() {
    return fetchedShipTos;
  }

  public void setFetchedShipTos(List<FetchedShipTos> fetchedShipTos) {
    this.fetchedShipTos = fetchedShipTos;
  }

  public String getParentOrgId() {
    return parentOrgId;
  }

  public void setParentOrgId(String parentOrgId) {
    this.parentOrgId = parentOrgId;
  }

  public String getCountryName() {
    return countryName;
  }

  public void setCountryName(String countryName) {
    this.countryName = countryName;
  }

  public String getSapNum() {
    return sapNum;
  }

  public void setSapNum(String sapNum) {
    this.sapNum = sapNum;
  }

  public String getLanguageId() {
    return languageId;
  }

  public void setLanguageId(String languageId) {
    this.languageId = languageId;
  }

  public String getOrgId() {
    return orgId;
  }

  public void setOrgId(String orgId) {
    this.orgId = orgId;
  }

  public String getOrgName() {
    return orgName;
  }

  public void setOrgName(String orgName) {
    this.orgName = orgName;
  }

  public String getCurrencyId() {
    return currencyId;
  }

  public void setCurrencyId(String currencyId) {
    this.currencyId = currencyId;
  }

  public String getCountryId() {
    return countryId;
  }

  public void setCountryId(String countryId) {
    this.countryId = countryId;
  }

  public String getSiteId() {
    return siteId;
  }

  public void setSiteId(String siteId) {
    this.siteId = siteId;
  }
}
