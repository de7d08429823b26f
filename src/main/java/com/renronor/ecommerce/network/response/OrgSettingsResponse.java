/*
 * Carries a flat set of settings values, nearly all as String plus one List of DocFeautures, with
 * nothing computed, checked or converted on the way in or out. Each getter returns its field as
 * stored and each setter overwrites it. Because the fields are also public, a direct field write
 * and a setter call land in the same storage. No call order is needed: an instance starts with
 * every field declared here at null, and any subset may be filled in any order. Whatever
 * ErrorMessageResponse contributes comes through inheritance and is not touched here.
 */
package com.renronor.ecommerce.network.response;

import com.renronor.ecommerce.network.models.DocFeautures;

import java.util.List;

/**
 * The class declares no constructor, so Java supplies a no-argument one. It calls the no-argument
 * constructor of ErrorMessageResponse and leaves each field here at null. Adding a constructor
 * with parameters would remove that implicit no-argument one unless it is also written out.
 */
public class OrgSettingsResponse extends ErrorMessageResponse {

    /**
     * Day and reminder counts are held as text, so any arithmetic needs parsing first. For
     * example, Integer.parseInt("3") gives 3, but a null value, which is the state before any set,
     * makes Integer.parseInt throw NumberFormatException.
     */
    public String getAbandonAdditionalReminderDays() {
        return abandonAdditionalReminderDays;
    }

    /**
     * Stores the value exactly as passed, including null or an empty string. No trimming or range
     * check happens, so "-1" or "abc" is kept as readily as "2".
     */
    public void setAbandonAdditionalReminderDays(String abandonAdditionalReminderDays) {
        this.abandonAdditionalReminderDays = abandonAdditionalReminderDays;
    }

    /**
     * Returns the stored text unchanged. The class never interprets it, so what the value means is
     * decided wherever it is read, and a null here shows only that nothing was set.
     */
    public String getAbandonCartEmailFlag() {
        return abandonCartEmailFlag;
    }

    public void setAbandonCartEmailFlag(String abandonCartEmailFlag) {
        this.abandonCartEmailFlag = abandonCartEmailFlag;
    }

    /**
     * Related by name to the additional-reminder and reminder-count settings, but nothing in this
     * class keeps the three consistent, so a count of "0" can sit beside non-null wait days.
     */
    public String getAbandonFirstReminderWaitDays() {
        return abandonFirstReminderWaitDays;
    }

    public void setAbandonFirstReminderWaitDays(String abandonFirstReminderWaitDays) {
        this.abandonFirstReminderWaitDays = abandonFirstReminderWaitDays;
    }

    /**
     * The getter gives back the raw String, so a numeric comparison needs a parse first. Plain
     * string comparison would order "10" before "9", because '1' sorts before '9'.
     */
    public String getAbandonReminderEmailCount() {
        return abandonReminderEmailCount;
    }

    public void setAbandonReminderEmailCount(String abandonReminderEmailCount) {
        this.abandonReminderEmailCount = abandonReminderEmailCount;
    }

    /**
     * Like the other switches here, this is a String rather than a boolean. A check such as
     * Boolean.parseBoolean would read only a case-insensitive "true" as true, and everything else,
     * null included, as false.
     */
    public String getAllowAttachments() {
        return allowAttachments;
    }

    public void setAllowAttachments(String allowAttachments) {
        this.allowAttachments = allowAttachments;
    }

    /**
     * Returns the field directly; no default is substituted when it is null, so a reader that
     * needs a fallback has to supply its own.
     */
    public String getAllowCarrierCode() {
        return allowCarrierCode;
    }

    public void setAllowCarrierCode(String allowCarrierCode) {
        this.allowCarrierCode = allowCarrierCode;
    }

    /**
     * Kept separate from allowUnknownSupplier. Setting one does not touch the other, so both,
     * either or neither may be non-null at once.
     */
    public String getAllowNewSupplier() {
        return allowNewSupplier;
    }

    public void setAllowNewSupplier(String allowNewSupplier) {
        this.allowNewSupplier = allowNewSupplier;
    }

    public String getAllowUnknownSupplier() {
        return allowUnknownSupplier;
    }

    public void setAllowUnknownSupplier(String allowUnknownSupplier) {
        this.allowUnknownSupplier = allowUnknownSupplier;
    }

    /**
     * Stored as one String. Whatever form the value takes, the class does no splitting, counting
     * or validation of its content.
     */
    public String getApprovalReminderEmails() {
        return approvalReminderEmails;
    }

    public void setApprovalReminderEmails(String approvalReminderEmails) {
        this.approvalReminderEmails = approvalReminderEmails;
    }

    /**
     * Returns its own field only. No other setting is consulted, whatever billToRequired holds.
     */
    public String getApproverChangeBillTo() {
        return approverChangeBillTo;
    }

    public void setApproverChangeBillTo(String approverChangeBillTo) {
        this.approverChangeBillTo = approverChangeBillTo;
    }

    /**
     * The accessor name repeats the field name letter for letter after get or set. Renaming
     * therefore means editing the field, both accessors and any direct field reads together.
     */
    public String getAutoRefershAllShipTosEnabled() {
        return autoRefershAllShipTosEnabled;
    }

    public void setAutoRefershAllShipTosEnabled(String autoRefershAllShipTosEnabled) {
        this.autoRefershAllShipTosEnabled = autoRefershAllShipTosEnabled;
    }

    /**
     * Under the JavaBeans naming rule, getB2b and setB2b describe a property named b2b, the same
     * as the field. Decapitalizing "B2b" lowercases its first letter because its second character
     * is not an uppercase letter.
     */
    public String getB2b() {
        return b2b;
    }

    public void setB2b(String b2b) {
        this.b2b = b2b;
    }

    /**
     * The getter cannot tell a value that was never set from one explicitly set to null; both come
     * back as null.
     */
    public String getBackOrderAlternativeFlag() {
        return backOrderAlternativeFlag;
    }

    public void setBackOrderAlternativeFlag(String backOrderAlternativeFlag) {
        this.backOrderAlternativeFlag = backOrderAlternativeFlag;
    }

    /**
     * Independent of enableUnitofMeasure and enableB2BUnitofMeasure. None of the three accessors
     * reads another's field.
     */
    public String getBetterValueUOMFlag() {
        return betterValueUOMFlag;
    }

    public void setBetterValueUOMFlag(String betterValueUOMFlag) {
        this.betterValueUOMFlag = betterValueUOMFlag;
    }

    public String getBillToRequired() {
        return billToRequired;
    }

    public void setBillToRequired(String billToRequired) {
        this.billToRequired = billToRequired;
    }

    /**
     * Opens the first of three parallel groups of price-mode settings, for cart, product and
     * search. In each group, list and sale prices come in ForPaApproved and ForNotPaApproved
     * forms, while contract price appears only as ForPaApproved. There is no field for the
     * contract, not-approved combination in any group.
     */
    public String getCartContractPriceModeForPaApproved() {
        return cartContractPriceModeForPaApproved;
    }

    public void setCartContractPriceModeForPaApproved(String cartContractPriceModeForPaApproved) {
        this.cartContractPriceModeForPaApproved = cartContractPriceModeForPaApproved;
    }

    /**
     * Returns its own field only. There is no fallback from the NotPaApproved form to the
     * PaApproved form, so a null here stays null even when cartListPriceModeForPaApproved is set.
     */
    public String getCartListPriceModeForNotPaApproved() {
        return cartListPriceModeForNotPaApproved;
    }

    public void setCartListPriceModeForNotPaApproved(String cartListPriceModeForNotPaApproved) {
        this.cartListPriceModeForNotPaApproved = cartListPriceModeForNotPaApproved;
    }

    public String getCartListPriceModeForPaApproved() {
        return cartListPriceModeForPaApproved;
    }

    public void setCartListPriceModeForPaApproved(String cartListPriceModeForPaApproved) {
        this.cartListPriceModeForPaApproved = cartListPriceModeForPaApproved;
    }

    public String getCartSalePriceModeForNotPaApproved() {
        return cartSalePriceModeForNotPaApproved;
    }

    public void setCartSalePriceModeForNotPaApproved(String cartSalePriceModeForNotPaApproved) {
        this.cartSalePriceModeForNotPaApproved = cartSalePriceModeForNotPaApproved;
    }

    /**
     * The class applies no rule across the five cart settings. A reader that picks a mode by price
     * type and approval state has to choose the field itself.
     */
    public String getCartSalePriceModeForPaApproved() {
        return cartSalePriceModeForPaApproved;
    }

    public void setCartSalePriceModeForPaApproved(String cartSalePriceModeForPaApproved) {
        this.cartSalePriceModeForPaApproved = cartSalePriceModeForPaApproved;
    }

    /**
     * cashOrg, genericOrg and templateOrg are independent strings. Nothing here stops more than
     * one of them from being non-null at the same time.
     */
    public String getCashOrg() {
        return cashOrg;
    }

    public void setCashOrg(String cashOrg) {
        this.cashOrg = cashOrg;
    }

    /**
     * Plain text with no parsing. Nothing is derived from it and no other accessor consults it.
     */
    public String getCrossExistingMisc() {
        return crossExistingMisc;
    }

    public void setCrossExistingMisc(String crossExistingMisc) {
        this.crossExistingMisc = crossExistingMisc;
    }

    /**
     * The three dataDirect settings are stored separately. dataDirectWebOrders and
     * dataDirectDownloadSetting keep their values even when dataDirect itself is null.
     */
    public String getDataDirect() {
        return dataDirect;
    }

    public void setDataDirect(String dataDirect) {
        this.dataDirect = dataDirect;
    }

    public String getDataDirectDownloadSetting() {
        return dataDirectDownloadSetting;
    }

    public void setDataDirectDownloadSetting(String dataDirectDownloadSetting) {
        this.dataDirectDownloadSetting = dataDirectDownloadSetting;
    }

    public String getDataDirectWebOrders() {
        return dataDirectWebOrders;
    }

    public void setDataDirectWebOrders(String dataDirectWebOrders) {
        this.dataDirectWebOrders = dataDirectWebOrders;
    }

    /**
     * From here the display settings are plain text. No accessor derives one from another, so a
     * general charges setting does not switch the freight, hazardous or tax ones.
     */
    public String getDisplayBillingInfo() {
        return displayBillingInfo;
    }

    public void setDisplayBillingInfo(String displayBillingInfo) {
        this.displayBillingInfo = displayBillingInfo;
    }

    /**
     * displayCharges, displayFreightCharges, displayHazardousCharges and displaySurcharges each
     * have a shippingDisplay counterpart further down. displayShippingHandlingCharges and
     * displayTaxCharges have none. The two members of each pair are set and read independently.
     */
    public String getDisplayCharges() {
        return displayCharges;
    }

    public void setDisplayCharges(String displayCharges) {
        this.displayCharges = displayCharges;
    }

    public String getDisplayDeliveryInfo() {
        return displayDeliveryInfo;
    }

    public void setDisplayDeliveryInfo(String displayDeliveryInfo) {
        this.displayDeliveryInfo = displayDeliveryInfo;
    }

    public String getDisplayFreightCharges() {
        return displayFreightCharges;
    }

    public void setDisplayFreightCharges(String displayFreightCharges) {
        this.displayFreightCharges = displayFreightCharges;
    }

    public String getDisplayHazardousCharges() {
        return displayHazardousCharges;
    }

    public void setDisplayHazardousCharges(String displayHazardousCharges) {
        this.displayHazardousCharges = displayHazardousCharges;
    }

    /**
     * Returns the raw field with no link to the billing, delivery or requisitioner display
     * settings around it.
     */
    public String getDisplayOrderAccCodes() {
        return displayOrderAccCodes;
    }

    public void setDisplayOrderAccCodes(String displayOrderAccCodes) {
        this.displayOrderAccCodes = displayOrderAccCodes;
    }

    public String getDisplayRebates() {
        return displayRebates;
    }

    public void setDisplayRebates(String displayRebates) {
        this.displayRebates = displayRebates;
    }

    public String getDisplayRequisitionerInfo() {
        return displayRequisitionerInfo;
    }

    public void setDisplayRequisitionerInfo(String displayRequisitionerInfo) {
        this.displayRequisitionerInfo = displayRequisitionerInfo;
    }

    public String getDisplayShipping() {
        return displayShipping;
    }

    public void setDisplayShipping(String displayShipping) {
        this.displayShipping = displayShipping;
    }

    /**
     * Has no shippingDisplay counterpart, unlike the four charge settings that do. Readers pairing
     * display settings must handle this one on its own.
     */
    public String getDisplayShippingHandlingCharges() {
        return displayShippingHandlingCharges;
    }

    public void setDisplayShippingHandlingCharges(String displayShippingHandlingCharges) {
        this.displayShippingHandlingCharges = displayShippingHandlingCharges;
    }

    public String getDisplaySurcharges() {
        return displaySurcharges;
    }

    public void setDisplaySurcharges(String displaySurcharges) {
        this.displaySurcharges = displaySurcharges;
    }

    /**
     * Stands alone like displayShippingHandlingCharges. A shippingDisplay form would need a new
     * field and accessor pair; no existing one covers it.
     */
    public String getDisplayTaxCharges() {
        return displayTaxCharges;
    }

    public void setDisplayTaxCharges(String displayTaxCharges) {
        this.displayTaxCharges = displayTaxCharges;
    }

    /**
     * Returns the list object held in the field, not a copy. Adding to or removing from the
     * returned list changes what later calls see. The result is null until a list is set.
     */
    public List<DocFeautures> getDocFeautures() {
        return docFeautures;
    }

    /**
     * Keeps the caller's reference as passed, so later changes the caller makes to that list show
     * up through getDocFeautures. Passing null clears it.
     */
    public void setDocFeautures(List<DocFeautures> docFeautures) {
        this.docFeautures = docFeautures;
    }

    /**
     * Like every setting here, a null result means only that no value was written, since the class
     * supplies no defaults.
     */
    public String getEnableAvailability() {
        return enableAvailability;
    }

    public void setEnableAvailability(String enableAvailability) {
        this.enableAvailability = enableAvailability;
    }

    public String getEnableB2BUnitofMeasure() {
        return enableB2BUnitofMeasure;
    }

    public void setEnableB2BUnitofMeasure(String enableB2BUnitofMeasure) {
        this.enableB2BUnitofMeasure = enableB2BUnitofMeasure;
    }

    public String getEnableBillingOptions() {
        return enableBillingOptions;
    }

    public void setEnableBillingOptions(String enableBillingOptions) {
        this.enableBillingOptions = enableBillingOptions;
    }

    public String getEnableChannelPartnerInventory() {
        return enableChannelPartnerInventory;
    }

    public void setEnableChannelPartnerInventory(String enableChannelPartnerInventory) {
        this.enableChannelPartnerInventory = enableChannelPartnerInventory;
    }

    /**
     * The three channel-partner settings, for inventory, lead time and Mrc, are separate fields.
     * Reading one never consults another.
     */
    public String getEnableChannelPartnerLeadTime() {
        return enableChannelPartnerLeadTime;
    }

    public void setEnableChannelPartnerLeadTime(String enableChannelPartnerLeadTime) {
        this.enableChannelPartnerLeadTime = enableChannelPartnerLeadTime;
    }

    public String getEnableChannelPartnerMrc() {
        return enableChannelPartnerMrc;
    }

    public void setEnableChannelPartnerMrc(String enableChannelPartnerMrc) {
        this.enableChannelPartnerMrc = enableChannelPartnerMrc;
    }

    public String getEnableClassificationCode() {
        return enableClassificationCode;
    }

    public void setEnableClassificationCode(String enableClassificationCode) {
        this.enableClassificationCode = enableClassificationCode;
    }

    public String getEnableCommodityCode() {
        return enableCommodityCode;
    }

    public void setEnableCommodityCode(String enableCommodityCode) {
        this.enableCommodityCode = enableCommodityCode;
    }

    /**
     * The homepage and welcome-page content settings are stored independently, as is
     * enableTargetedContent further down.
     */
    public String getEnableContentHomepage() {
        return enableContentHomepage;
    }

    public void setEnableContentHomepage(String enableContentHomepage) {
        this.enableContentHomepage = enableContentHomepage;
    }

    public String getEnableContentWelcomepage() {
        return enableContentWelcomepage;
    }

    public void setEnableContentWelcomepage(String enableContentWelcomepage) {
        this.enableContentWelcomepage = enableContentWelcomepage;
    }

    /**
     * Stored apart from the fifteen cart, product and search price-mode fields. Those fields stay
     * as set whatever this one holds, since nothing in the class ties them together.
     */
    public String getEnableContractPrice() {
        return enableContractPrice;
    }

    public void setEnableContractPrice(String enableContractPrice) {
        this.enableContractPrice = enableContractPrice;
    }

    public String getEnableCurrency() {
        return enableCurrency;
    }

    public void setEnableCurrency(String enableCurrency) {
        this.enableCurrency = enableCurrency;
    }

    public String getEnableDescription() {
        return enableDescription;
    }

    public void setEnableDescription(String enableDescription) {
        this.enableDescription = enableDescription;
    }

    public String getEnableDetailMatGrpExclusions() {
        return enableDetailMatGrpExclusions;
    }

    public void setEnableDetailMatGrpExclusions(String enableDetailMatGrpExclusions) {
        this.enableDetailMatGrpExclusions = enableDetailMatGrpExclusions;
    }

    /**
     * The delivery and shipment lead-time settings and enableNextDeliveryDate are three unrelated
     * fields as far as this class goes.
     */
    public String getEnableLeadTimeDelivery() {
        return enableLeadTimeDelivery;
    }

    public void setEnableLeadTimeDelivery(String enableLeadTimeDelivery) {
        this.enableLeadTimeDelivery = enableLeadTimeDelivery;
    }

    public String getEnableLeadTimeShipment() {
        return enableLeadTimeShipment;
    }

    public void setEnableLeadTimeShipment(String enableLeadTimeShipment) {
        this.enableLeadTimeShipment = enableLeadTimeShipment;
    }

    /**
     * Independent of the list price-mode fields in the cart, product and search groups. Setting
     * this leaves them untouched.
     */
    public String getEnableListPrice() {
        return enableListPrice;
    }

    public void setEnableListPrice(String enableListPrice) {
        this.enableListPrice = enableListPrice;
    }

    public String getEnableLongDescription() {
        return enableLongDescription;
    }

    public void setEnableLongDescription(String enableLongDescription) {
        this.enableLongDescription = enableLongDescription;
    }

    public String getEnableNextDeliveryDate() {
        return enableNextDeliveryDate;
    }

    public void setEnableNextDeliveryDate(String enableNextDeliveryDate) {
        this.enableNextDeliveryDate = enableNextDeliveryDate;
    }

    public String getEnablePartnerPricing() {
        return enablePartnerPricing;
    }

    public void setEnablePartnerPricing(String enablePartnerPricing) {
        this.enablePartnerPricing = enablePartnerPricing;
    }

    public String getEnablePriceBase() {
        return enablePriceBase;
    }

    public void setEnablePriceBase(String enablePriceBase) {
        this.enablePriceBase = enablePriceBase;
    }

    public String getEnablePricingConfirmation() {
        return enablePricingConfirmation;
    }

    public void setEnablePricingConfirmation(String enablePricingConfirmation) {
        this.enablePricingConfirmation = enablePricingConfirmation;
    }

    /**
     * The big-image and thumbnail URL settings are separate strings. One being set implies nothing
     * about the other here.
     */
    public String getEnableProductBigImageURL() {
        return enableProductBigImageURL;
    }

    public void setEnableProductBigImageURL(String enableProductBigImageURL) {
        this.enableProductBigImageURL = enableProductBigImageURL;
    }

    public String getEnableProductCategory() {
        return enableProductCategory;
    }

    public void setEnableProductCategory(String enableProductCategory) {
        this.enableProductCategory = enableProductCategory;
    }

    public String getEnableProductName() {
        return enableProductName;
    }

    public void setEnableProductName(String enableProductName) {
        this.enableProductName = enableProductName;
    }

    public String getEnableProductPageLink() {
        return enableProductPageLink;
    }

    public void setEnableProductPageLink(String enableProductPageLink) {
        this.enableProductPageLink = enableProductPageLink;
    }

    public String getEnableProductSelection() {
        return enableProductSelection;
    }

    public void setEnableProductSelection(String enableProductSelection) {
        this.enableProductSelection = enableProductSelection;
    }

    public String getEnableProductThumbnailURL() {
        return enableProductThumbnailURL;
    }

    public void setEnableProductThumbnailURL(String enableProductThumbnailURL) {
        this.enableProductThumbnailURL = enableProductThumbnailURL;
    }

    /**
     * Sku, vendor and VAS code settings come with exclusion forms, and sku and vendor also with
     * inclusion forms. Each inclusion and exclusion switch is stored on its own, so both of a pair
     * can be set together.
     */
    public String getEnableSkuExclusions() {
        return enableSkuExclusions;
    }

    public void setEnableSkuExclusions(String enableSkuExclusions) {
        this.enableSkuExclusions = enableSkuExclusions;
    }

    public String getEnableSkuInclusions() {
        return enableSkuInclusions;
    }

    public void setEnableSkuInclusions(String enableSkuInclusions) {
        this.enableSkuInclusions = enableSkuInclusions;
    }

    public String getEnableSuppierPartNumber() {
        return enableSuppierPartNumber;
    }

    public void setEnableSuppierPartNumber(String enableSuppierPartNumber) {
        this.enableSuppierPartNumber = enableSuppierPartNumber;
    }

    public String getEnableSupplierName() {
        return enableSupplierName;
    }

    public void setEnableSupplierName(String enableSupplierName) {
        this.enableSupplierName = enableSupplierName;
    }

    public String getEnableTargetedContent() {
        return enableTargetedContent;
    }

    public void setEnableTargetedContent(String enableTargetedContent) {
        this.enableTargetedContent = enableTargetedContent;
    }

    public String getEnableUnitofMeasure() {
        return enableUnitofMeasure;
    }

    public void setEnableUnitofMeasure(String enableUnitofMeasure) {
        this.enableUnitofMeasure = enableUnitofMeasure;
    }

    /**
     * Separate from the vasCodeExclusions value further down. Either may be null while the other
     * is filled.
     */
    public String getEnableVASCodeExclusions() {
        return enableVASCodeExclusions;
    }

    public void setEnableVASCodeExclusions(String enableVASCodeExclusions) {
        this.enableVASCodeExclusions = enableVASCodeExclusions;
    }

    /**
     * Stored apart from enableVendorInclusions. The class does not reject a state where both are
     * set.
     */
    public String getEnableVendorExclusions() {
        return enableVendorExclusions;
    }

    public void setEnableVendorExclusions(String enableVendorExclusions) {
        this.enableVendorExclusions = enableVendorExclusions;
    }

    public String getEnableVendorInclusions() {
        return enableVendorInclusions;
    }

    public void setEnableVendorInclusions(String enableVendorInclusions) {
        this.enableVendorInclusions = enableVendorInclusions;
    }

    public String getEnableVwrHierarchyExclusions() {
        return enableVwrHierarchyExclusions;
    }

    public void setEnableVwrHierarchyExclusions(String enableVwrHierarchyExclusions) {
        this.enableVwrHierarchyExclusions = enableVwrHierarchyExclusions;
    }

    public String getEnableZeroPrice() {
        return enableZeroPrice;
    }

    public void setEnableZeroPrice(String enableZeroPrice) {
        this.enableZeroPrice = enableZeroPrice;
    }

    /**
     * One of three organisation-type strings alongside cashOrg and templateOrg. Each accessor
     * returns only its own field.
     */
    public String getGenericOrg() {
        return genericOrg;
    }

    public void setGenericOrg(String genericOrg) {
        this.genericOrg = genericOrg;
    }

    /**
     * Returns the stored text. Any filtering of products based on it happens outside this class.
     */
    public String getHideBlockedProducts() {
        return hideBlockedProducts;
    }

    public void setHideBlockedProducts(String hideBlockedProducts) {
        this.hideBlockedProducts = hideBlockedProducts;
    }

    /**
     * lineLevelComments and orderLevelComments are independent settings. A value in one says
     * nothing about the other here.
     */
    public String getLineLevelComments() {
        return lineLevelComments;
    }

    public void setLineLevelComments(String lineLevelComments) {
        this.lineLevelComments = lineLevelComments;
    }

    public String getMixedBasketAllowed() {
        return mixedBasketAllowed;
    }

    public void setMixedBasketAllowed(String mixedBasketAllowed) {
        this.mixedBasketAllowed = mixedBasketAllowed;
    }

    /**
     * The next-day, two-day, three-day and Saturday shipping settings are four separate strings
     * with no exclusivity enforced, so several can be non-null together.
     */
    public String getNextDayShipping() {
        return nextDayShipping;
    }

    public void setNextDayShipping(String nextDayShipping) {
        this.nextDayShipping = nextDayShipping;
    }

    public String getOrderLevelComments() {
        return orderLevelComments;
    }

    public void setOrderLevelComments(String orderLevelComments) {
        this.orderLevelComments = orderLevelComments;
    }

    /**
     * Returns the raw field. No cart-related logic reads or changes it inside this class.
     */
    public String getOrgCartAvailable() {
        return orgCartAvailable;
    }

    public void setOrgCartAvailable(String orgCartAvailable) {
        this.orgCartAvailable = orgCartAvailable;
    }

    /**
     * The product group mirrors the cart group field for field: contract in the PaApproved form
     * only, and list and sale in both forms. Changing one group's shape does not change the
     * others.
     */
    public String getProductContractPriceModeForPaApproved() {
        return productContractPriceModeForPaApproved;
    }

    public void setProductContractPriceModeForPaApproved(String productContractPriceModeForPaApproved) {
        this.productContractPriceModeForPaApproved = productContractPriceModeForPaApproved;
    }

    public String getProductListPriceModeForNotPaApproved() {
        return productListPriceModeForNotPaApproved;
    }

    public void setProductListPriceModeForNotPaApproved(String productListPriceModeForNotPaApproved) {
        this.productListPriceModeForNotPaApproved = productListPriceModeForNotPaApproved;
    }

    public String getProductListPriceModeForPaApproved() {
        return productListPriceModeForPaApproved;
    }

    public void setProductListPriceModeForPaApproved(String productListPriceModeForPaApproved) {
        this.productListPriceModeForPaApproved = productListPriceModeForPaApproved;
    }

    public String getProductSalePriceModeForNotPaApproved() {
        return productSalePriceModeForNotPaApproved;
    }

    public void setProductSalePriceModeForNotPaApproved(String productSalePriceModeForNotPaApproved) {
        this.productSalePriceModeForNotPaApproved = productSalePriceModeForNotPaApproved;
    }

    public String getProductSalePriceModeForPaApproved() {
        return productSalePriceModeForPaApproved;
    }

    public void setProductSalePriceModeForPaApproved(String productSalePriceModeForPaApproved) {
        this.productSalePriceModeForPaApproved = productSalePriceModeForPaApproved;
    }

    /**
     * Plain text with no default; a null here is passed on to whatever reads it.
     */
    public String getPunchoutReturn() {
        return punchoutReturn;
    }

    public void setPunchoutReturn(String punchoutReturn) {
        this.punchoutReturn = punchoutReturn;
    }

    public String getSaturdayShipping() {
        return saturdayShipping;
    }

    public void setSaturdayShipping(String saturdayShipping) {
        this.saturdayShipping = saturdayShipping;
    }

    /**
     * Independent of approvalReminderEmails and the abandon reminder settings. No accessor reads
     * across them.
     */
    public String getScheduledOrderReminders() {
        return scheduledOrderReminders;
    }

    public void setScheduledOrderReminders(String scheduledOrderReminders) {
        this.scheduledOrderReminders = scheduledOrderReminders;
    }

    /**
     * The search group follows the same five-field shape as the cart and product groups. No
     * accessor reads across groups, so a product mode is never used in place of a missing search
     * mode.
     */
    public String getSearchContractPriceModeForPaApproved() {
        return searchContractPriceModeForPaApproved;
    }

    public void setSearchContractPriceModeForPaApproved(String searchContractPriceModeForPaApproved) {
        this.searchContractPriceModeForPaApproved = searchContractPriceModeForPaApproved;
    }

    public String getSearchListPriceModeForNotPaApproved() {
        return searchListPriceModeForNotPaApproved;
    }

    public void setSearchListPriceModeForNotPaApproved(String searchListPriceModeForNotPaApproved) {
        this.searchListPriceModeForNotPaApproved = searchListPriceModeForNotPaApproved;
    }

    public String getSearchListPriceModeForPaApproved() {
        return searchListPriceModeForPaApproved;
    }

    public void setSearchListPriceModeForPaApproved(String searchListPriceModeForPaApproved) {
        this.searchListPriceModeForPaApproved = searchListPriceModeForPaApproved;
    }

    public String getSearchSalePriceModeForNotPaApproved() {
        return searchSalePriceModeForNotPaApproved;
    }

    public void setSearchSalePriceModeForNotPaApproved(String searchSalePriceModeForNotPaApproved) {
        this.searchSalePriceModeForNotPaApproved = searchSalePriceModeForNotPaApproved;
    }

    public String getSearchSalePriceModeForPaApproved() {
        return searchSalePriceModeForPaApproved;
    }

    public void setSearchSalePriceModeForPaApproved(String searchSalePriceModeForPaApproved) {
        this.searchSalePriceModeForPaApproved = searchSalePriceModeForPaApproved;
    }

    /**
     * selectShippingMethod and selectTaxabilityEnabled are separate strings, each returned exactly
     * as stored.
     */
    public String getSelectShippingMethod() {
        return selectShippingMethod;
    }

    public void setSelectShippingMethod(String selectShippingMethod) {
        this.selectShippingMethod = selectShippingMethod;
    }

    public String getSelectTaxabilityEnabled() {
        return selectTaxabilityEnabled;
    }

    public void setSelectTaxabilityEnabled(String selectTaxabilityEnabled) {
        this.selectTaxabilityEnabled = selectTaxabilityEnabled;
    }

    /**
     * The four shippingDisplay settings shadow the like-named display settings above. Each getter
     * returns only its own field, so a null here is not filled from displayCharges.
     */
    public String getShippingDisplayCharges() {
        return shippingDisplayCharges;
    }

    public void setShippingDisplayCharges(String shippingDisplayCharges) {
        this.shippingDisplayCharges = shippingDisplayCharges;
    }

    public String getShippingDisplayFreightCharges() {
        return shippingDisplayFreightCharges;
    }

    public void setShippingDisplayFreightCharges(String shippingDisplayFreightCharges) {
        this.shippingDisplayFreightCharges = shippingDisplayFreightCharges;
    }

    public String getShippingDisplayHazardousCharges() {
        return shippingDisplayHazardousCharges;
    }

    public void setShippingDisplayHazardousCharges(String shippingDisplayHazardousCharges) {
        this.shippingDisplayHazardousCharges = shippingDisplayHazardousCharges;
    }

    public String getShippingDisplaySurcharges() {
        return shippingDisplaySurcharges;
    }

    public void setShippingDisplaySurcharges(String shippingDisplaySurcharges) {
        this.shippingDisplaySurcharges = shippingDisplaySurcharges;
    }

    public String getShowSupplierInfo() {
        return showSupplierInfo;
    }

    public void setShowSupplierInfo(String showSupplierInfo) {
        this.showSupplierInfo = showSupplierInfo;
    }

    public String getShowUploadFunctionality() {
        return showUploadFunctionality;
    }

    public void setShowUploadFunctionality(String showUploadFunctionality) {
        this.showUploadFunctionality = showUploadFunctionality;
    }

    /**
     * Held as free text rather than an enum, so any value supplied is kept. Matching it against
     * expected words is up to the reader, and case matters under String.equals.
     */
    public String getSingleOrMultiSupplier() {
        return singleOrMultiSupplier;
    }

    public void setSingleOrMultiSupplier(String singleOrMultiSupplier) {
        this.singleOrMultiSupplier = singleOrMultiSupplier;
    }

    public String getTemplateOrg() {
        return templateOrg;
    }

    public void setTemplateOrg(String templateOrg) {
        this.templateOrg = templateOrg;
    }

    public String getThreeDayShipping() {
        return threeDayShipping;
    }

    public void setThreeDayShipping(String threeDayShipping) {
        this.threeDayShipping = threeDayShipping;
    }

    /**
     * Returns the field as stored. The class triggers nothing itself; it only holds the value.
     */
    public String getTriggersEnabled() {
        return triggersEnabled;
    }

    public void setTriggersEnabled(String triggersEnabled) {
        this.triggersEnabled = triggersEnabled;
    }

    public String getTwoDayShipping() {
        return twoDayShipping;
    }

    public void setTwoDayShipping(String twoDayShipping) {
        this.twoDayShipping = twoDayShipping;
    }

    /**
     * useSiteCurrency and enableCurrency are held separately, and neither accessor consults the
     * other.
     */
    public String getUseSiteCurrency() {
        return useSiteCurrency;
    }

    public void setUseSiteCurrency(String useSiteCurrency) {
        this.useSiteCurrency = useSiteCurrency;
    }

    /**
     * Unlike most neighbours, the name has no enable, allow or display prefix. It is still a
     * single String, and the class does no splitting or parsing of its content.
     */
    public String getVasCodeExclusions() {
        return vasCodeExclusions;
    }

    public void setVasCodeExclusions(String vasCodeExclusions) {
        this.vasCodeExclusions = vasCodeExclusions;
    }

    public String getViewPackingSlips() {
        return viewPackingSlips;
    }

    public void setViewPackingSlips(String viewPackingSlips) {
        this.viewPackingSlips = viewPackingSlips;
    }

    public String getWarehouseMessaging() {
        return warehouseMessaging;
    }

    public void setWarehouseMessaging(String warehouseMessaging) {
        this.warehouseMessaging = warehouseMessaging;
    }

    /**
     * The lowercase o after get keeps the JavaBeans property name equal to the field,
     * oRfAutoPopulateXref. A getter spelled getORfAutoPopulateXref would describe the property
     * ORfAutoPopulateXref instead, because a name whose first two letters are uppercase is left
     * unchanged.
     */
    public String getoRfAutoPopulateXref() {
        return oRfAutoPopulateXref;
    }

    /**
     * Uses the same lowercase-o spelling as the getter, so the two pair up under one property
     * name. Changing only one spelling would split them into two separate properties.
     */
    public void setoRfAutoPopulateXref(String oRfAutoPopulateXref) {
        this.oRfAutoPopulateXref = oRfAutoPopulateXref;
    }

    /**
     * Follows the same naming pattern as getoRfAutoPopulateXref, giving the property
     * oRfDisplayXref.
     */
    public String getoRfDisplayXref() {
        return oRfDisplayXref;
    }

    public void setoRfDisplayXref(String oRfDisplayXref) {
        this.oRfDisplayXref = oRfDisplayXref;
    }

    /**
     * Same lowercase-o pattern, giving the property oRfPersistMiscItem. Like the other settings,
     * it is unrelated to crossExistingMisc as far as this class goes.
     */
    public String getoRfPersistMiscItem() {
        return oRfPersistMiscItem;
    }

    public void setoRfPersistMiscItem(String oRfPersistMiscItem) {
        this.oRfPersistMiscItem = oRfPersistMiscItem;
    }

    /**
     * The fields are public as well as wrapped in accessors, so code may bypass the setters. Since
     * the setters add no logic, both routes have the same effect, but any check added to a setter
     * would not cover direct writes.
     */
    public String abandonAdditionalReminderDays;
    public String abandonCartEmailFlag;
    public String abandonFirstReminderWaitDays;
    public String abandonReminderEmailCount;
    public String allowAttachments;
    public String allowCarrierCode;
    public String allowNewSupplier;
    public String allowUnknownSupplier;
    public String approvalReminderEmails;
    public String approverChangeBillTo;
    public String autoRefershAllShipTosEnabled;
    public String b2b;
    public String backOrderAlternativeFlag;
    public String betterValueUOMFlag;
    public String billToRequired;
    /**
     * The cart price-mode fields start at null like every other field; there is no built-in
     * default mode.
     */
    public String cartContractPriceModeForPaApproved;
    public String cartListPriceModeForNotPaApproved;
    public String cartListPriceModeForPaApproved;
    public String cartSalePriceModeForNotPaApproved;
    public String cartSalePriceModeForPaApproved;

    public String cashOrg;
    public String crossExistingMisc;
    public String dataDirect;
    public String dataDirectDownloadSetting;
    public String dataDirectWebOrders;
    public String displayBillingInfo;
    public String displayCharges;
    public String displayDeliveryInfo;
    public String displayFreightCharges;
    public String displayHazardousCharges;
    public String displayOrderAccCodes;
    public String displayRebates;
    public String displayRequisitionerInfo;
    public String displayShipping;
    public String displayShippingHandlingCharges;
    public String displaySurcharges;
    public String displayTaxCharges;
    /**
     * The only non-String field. The list may be null or empty, and the two cases need separate
     * checks before its elements are read.
     */
    public List<DocFeautures> docFeautures;
    public String enableAvailability;
    public String enableB2BUnitofMeasure;
    public String enableBillingOptions;
    public String enableChannelPartnerInventory;
    public String enableChannelPartnerLeadTime;
    public String enableChannelPartnerMrc;
    public String enableClassificationCode;
    public String enableCommodityCode;
    public String enableContentHomepage;
    public String enableContentWelcomepage;
    public String enableContractPrice;
    public String enableCurrency;
    public String enableDescription;
    public String enableDetailMatGrpExclusions;
    public String enableLeadTimeDelivery;
    public String enableLeadTimeShipment;
    public String enableListPrice;
    public String enableLongDescription;
    public String enableNextDeliveryDate;
    public String enablePartnerPricing;
    public String enablePriceBase;
    public String enablePricingConfirmation;
    public String enableProductBigImageURL;
    public String enableProductCategory;
    public String enableProductName;
    public String enableProductPageLink;
    public String enableProductSelection;
    public String enableProductThumbnailURL;
    public String enableSkuExclusions;
    public String enableSkuInclusions;
    public String enableSuppierPartNumber;
    public String enableSupplierName;
    public String enableTargetedContent;
    public String enableUnitofMeasure;
    public String enableVASCodeExclusions;
    public String enableVendorExclusions;
    public String enableVendorInclusions;
    public String enableVwrHierarchyExclusions;
    public String enableZeroPrice;
    public String genericOrg;
    public String hideBlockedProducts;
    public String lineLevelComments;
    public String mixedBasketAllowed;
    public String nextDayShipping;
    public String orderLevelComments;
    public String orgCartAvailable;
    /**
     * The product price-mode fields follow the cart pattern, with no ForNotPaApproved contract
     * field.
     */
    public String productContractPriceModeForPaApproved;
    public String productListPriceModeForNotPaApproved;
    public String productListPriceModeForPaApproved;
    public String productSalePriceModeForNotPaApproved;
    public String productSalePriceModeForPaApproved;
    public String punchoutReturn;
    public String saturdayShipping;
    public String scheduledOrderReminders;
    /**
     * The search price-mode fields complete the third group of five, again with no
     * ForNotPaApproved contract field.
     */
    public String searchContractPriceModeForPaApproved;
    public String searchListPriceModeForNotPaApproved;
    public String searchListPriceModeForPaApproved;
    public String searchSalePriceModeForNotPaApproved;
    public String searchSalePriceModeForPaApproved;
    public String selectShippingMethod;
    public String selectTaxabilityEnabled;
    /**
     * These four fields are the shipping counterparts of displayCharges, displayFreightCharges,
     * displayHazardousCharges and displaySurcharges, and each is written independently of its
     * counterpart.
     */
    public String shippingDisplayCharges;
    public String shippingDisplayFreightCharges;
    public String shippingDisplayHazardousCharges;
    public String shippingDisplaySurcharges;
    public String showSupplierInfo;
    public String showUploadFunctionality;
    public String singleOrMultiSupplier;
    public String templateOrg;
    public String threeDayShipping;
    public String triggersEnabled;
    public String twoDayShipping;
    public String useSiteCurrency;
    /**
     * Kept apart from enableVASCodeExclusions. A reader that wants both the switch and the value
     * must fetch the two fields separately.
     */
    public String vasCodeExclusions;
    public String viewPackingSlips;
    public String warehouseMessaging;
    /**
     * The three oRf fields begin with a lowercase letter followed by an uppercase one, which is
     * why their accessors are spelled getoRf and setoRf rather than getORf and setORf.
     */
    public String oRfAutoPopulateXref;
    public String oRfDisplayXref;
    public String oRfPersistMiscItem;
}
