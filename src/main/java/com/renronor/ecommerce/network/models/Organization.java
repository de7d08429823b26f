/*
 * Describes an organisation as identity and locale strings plus two collections: partner accounts
 * and ship-to entries. Each getter and setter reads or writes its field directly, without copying
 * or validation, so callers share the list objects they pass in or receive.
 */
package com.renronor.ecommerce.network.models;

import java.util.List;

public class Organization {

  /**
   * This list reference is stored and returned as is, so adding to the list returned by the getter
   * changes this object too.
   */
  public List<PartnerAccount> partnerAccountsList;
  /**
   * currentOrganization is a plain String with no tie to orgId; nothing here checks whether the
   * two refer to the same organisation.
   */
  public String currentOrganization;
  /**
   * Nothing checks that preferredShippingAccountNumber matches an entry in shipToList, so it can
   * name an account the list does not contain.
   */
  public String preferredShippingAccountNumber;
  public String parentOrgId;
  public String countryName;
  public String sapNum;
  public String languageId;
  public String orgId;
  public String orgName;
  public String currencyId;
  /**
   * shipToList can be null until it is set; callers that iterate it must handle that case.
   */
  public List<ShipToList> shipToList;
  public String countryId;
  public String siteId;

  public List<PartnerAccount> getPartnerAccountsList() {
    return partnerAccountsList;
  }

  public void setPartnerAccountsList(List<PartnerAccount> partnerAccountsList) {
    this.partnerAccountsList = partnerAccountsList;
  }

  public String getCurrentOrganization() {
    return currentOrganization;
  }

  public void setCurrentOrganization(String currentOrganization) {
    this.currentOrganization = currentOrganization;
  }

  public String getPreferredShippingAccountNumber() {
    return preferredShippingAccountNumber;
  }

  public void setPreferredShippingAccountNumber(String preferredShippingAccountNumber) {
    this.preferredShippingAccountNumber = preferredShippingAccountNumber;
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

  public List<ShipToList> getShipToList() {
    return shipToList;
  }

  public void setShipToList(List<ShipToList> shipToList) {
    this.shipToList = shipToList;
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
