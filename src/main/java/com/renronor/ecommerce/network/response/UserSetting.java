/*
 * Holds a flat set of named settings that arrive in a network response, plus one list of
 * DocFeautures entries, and does nothing besides store and return them. Each field is public and
 * also has a plain getter and setter, so reading a field directly and calling its getter give the
 * same value, and no call order is required. Nothing here parses, validates or defaults a value. A
 * field that was never assigned stays null, and deciding what a value's text means is left to the
 * code that reads it. UserSettingsResponse carries an instance of this class.
 */
package com.renronor.ecommerce.network.response;

import com.renronor.ecommerce.network.models.DocFeautures;

import java.util.List;

/**
 * All state lives in public fields, so callers may assign them directly and skip the setters.
 * Because every setter below only assigns, both routes leave the object in the same state, and no
 * accessor adds logic a direct field write would miss.
 */
public class UserSetting {

    /**
     * Every flag here is typed String rather than boolean. An absent value therefore reads as
     * null, not false, and a reader has to null-check and compare the text before treating a flag
     * as on. For example, a getter returning null, an empty string or any other text are three
     * distinct states, and this class treats them all alike.
     */
    public String onePageCheckout;
    public String displayShipping;
    /**
     * payInvoices, searchInvoices, viewInvoices, viewAllOrgInvoices, enableInvoiceDashboard and
     * invoiceEmails are unrelated fields as far as this class goes. Setting viewAllOrgInvoices
     * does not set viewInvoices or any other invoice field, so a caller that needs them consistent
     * must assign each one.
     */
    public String payInvoices;
    public String viewOrgOrders;
    public String searchInvoices;
    public String viewInvoices;
    /**
     * registerForPA and reapplyForPA are two separate strings. Neither is derived from the other
     * or from the nine ...ModeForPaApproved price fields, so changing one leaves the rest as they
     * were.
     */
    public String registerForPA;
    public String myOrganizations;
    /**
     * Four display* charge fields each have a shippingDisplay* counterpart: displayCharges,
     * displayHazardousCharges, displaySurcharges and displayFreightCharges. For example,
     * displayHazardousCharges pairs with shippingDisplayHazardousCharges. The pairs are stored
     * independently, so updating one member never updates the other.
     */
    public String displayCharges;
    public String viewAllOrgInvoices;
    /**
     * twoDayShipping, nextDayShipping, threeDayShipping and saturdayShipping are separate fields
     * with no link between them. Setting one never changes or clears another, and no relation
     * among them is enforced here.
     */
    public String twoDayShipping;
    public String selectTaxabilityEnabled;
    public String orderStatus;
    public String allowCarrierCode;
    /**
     * Stored as free text like every other field. Nothing in this class restricts which values
     * marketSource may hold or checks it against a list.
     */
    public String marketSource;
    public String enableCC;
    public String changeShipTo;
    public String allowCofa;
    public String vendorInformation;
    public String enableInvoiceDashboard;
    public String reapplyForPA;
    public String shareShoppingBasket;
    public String showListAndContractPrice;
    public String browseOrders;
    public String shippingDisplayHazardousCharges;
    public String enablePricingConfirmation;
    public String shoppingLists;
    public String shippingDisplayCharges;
    public String approverChangeShipTo;
    public String nextDayShipping;
    public String personalShoppingLists;
    public String showUploadFunctionality;
    public String shippingDisplaySurcharges;
    public String displayHazardousCharges;
    /**
     * This is one of nine fields named for a place (cart, product or search) crossed with a price
     * kind (sale, list or contract) and ending in ModeForPaApproved, giving 3 × 3 = 9
     * combinations. They are scattered through the declarations, so search for the suffix rather
     * than relying on neighbouring lines to find them all.
     */
    public String cartSalePriceModeForPaApproved;
    /**
     * enableContentWelcomepage and enableContentHomepage are independent values. Assigning one has
     * no effect on the other.
     */
    public String enableContentWelcomepage;
    public String threeDayShipping;
    public String enablePO;
    public String enableContentHomepage;
    /**
     * The email settings are independent strings with no shared state: approvalEmails,
     * approvalReminderEmails, orderConfirmationEmails, orderProcessedEmails, orderShippedEmails,
     * invoiceEmails, userAbandonCartEmailFlag and emailNtfPerOrderFlag. For example, turning off
     * approvalEmails leaves approvalReminderEmails holding whatever it held before.
     */
    public String approvalEmails;
    /**
     * enableChannelPartnerLeadTime, enableChannelPartnerMrc and enableChannelPartnerInventory
     * belong together by name only. No method in this class reads or writes them as a group.
     */
    public String enableChannelPartnerLeadTime;
    public String orderConfirmationEmails;
    public String productSalePriceModeForPaApproved;
    public String approvalReminderEmails;
    public String saturdayShipping;
    public String displaySurcharges;
    public String displayTaxCharges;
    public String openReq;
    public String selectShippingMethod;
    public String cartContractPriceModeForPaApproved;
    public String enableBillToManagement;
    /**
     * This is the only field that is not a String. It holds a List of DocFeautures and, like the
     * others, is null until assigned, so iterate only after a null check. A null list and an empty
     * list are different states here, and this class does not turn one into the other.
     */
    public List<DocFeautures> docFeautures;
    public String frequentlyOrderedItems;
    public String invoiceEmails;
    public String productListPriceModeForPaApproved;
    public String enableChannelPartnerMrc;
    public String accessMyAccount;
    public String enableChannelPartnerInventory;
    public String orderProcessedEmails;
    public String searchListPriceModeForPaApproved;
    public String displayRebates;
    public String searchContractPriceModeForPaApproved;
    public String quotes;
    public String warehouseMessaging;
    public String unAvailableFlag;
    public String cartListPriceModeForPaApproved;
    public String accessPersonalInfo;
    /**
     * Held as free text like the flags around it. Nothing here limits defaultPaymentMethod to a
     * fixed set of methods or ties it to enableCC, enablePO or enable_visa.
     */
    public String defaultPaymentMethod;
    public String orderShippedEmails;
    public String userAbandonCartEmailFlag;
    public String emailNtfPerOrderFlag;
    public String enableBillingOptions;
    public String displayFreightCharges;
    public String searchSalePriceModeForPaApproved;
    public String displayShippingHandlingCharges;
    public String shippingDisplayFreightCharges;
    public String enableContracts;
    /**
     * Unlike the other fields, this name uses an underscore, and its accessors getEnable_visa and
     * setEnable_visa carry the same spelling. Code that refers to it by field or accessor name
     * must use that exact form.
     */
    public String enable_visa;
    public String productContractPriceModeForPaApproved;

    /**
     * Returns the stored reference as is, and null when the value was never set. Callers comparing
     * it against a literal should call equals on the literal so that a null value gives false
     * instead of a NullPointerException.
     */
    public String getOnePageCheckout() {
        return onePageCheckout;
    }

    /**
     * Assigns without trimming, case folding or checking. Whatever text is passed, including null
     * or an empty string, is exactly what later getter calls and direct field reads return.
     */
    public void setOnePageCheckout(String onePageCheckout) {
        this.onePageCheckout = onePageCheckout;
    }

    public String getDisplayShipping() {
        return displayShipping;
    }

    public void setDisplayShipping(String displayShipping) {
        this.displayShipping = displayShipping;
    }

    public String getPayInvoices() {
        return payInvoices;
    }

    public void setPayInvoices(String payInvoices) {
        this.payInvoices = payInvoices;
    }

    public String getViewOrgOrders() {
        return viewOrgOrders;
    }

    public void setViewOrgOrders(String viewOrgOrders) {
        this.viewOrgOrders = viewOrgOrders;
    }

    public String getSearchInvoices() {
        return searchInvoices;
    }

    public void setSearchInvoices(String searchInvoices) {
        this.searchInvoices = searchInvoices;
    }

    public String getViewInvoices() {
        return viewInvoices;
    }

    public void setViewInvoices(String viewInvoices) {
        this.viewInvoices = viewInvoices;
    }

    public String getRegisterForPA() {
        return registerForPA;
    }

    public void setRegisterForPA(String registerForPA) {
        this.registerForPA = registerForPA;
    }

    public String getMyOrganizations() {
        return myOrganizations;
    }

    public void setMyOrganizations(String myOrganizations) {
        this.myOrganizations = myOrganizations;
    }

    public String getDisplayCharges() {
        return displayCharges;
    }

    public void setDisplayCharges(String displayCharges) {
        this.displayCharges = displayCharges;
    }

    public String getViewAllOrgInvoices() {
        return viewAllOrgInvoices;
    }

    public void setViewAllOrgInvoices(String viewAllOrgInvoices) {
        this.viewAllOrgInvoices = viewAllOrgInvoices;
    }

    public String getTwoDayShipping() {
        return twoDayShipping;
    }

    /**
     * Like every setter here, this overwrites the previous value in full. Calling it twice keeps
     * only the second argument, and it does not touch the other shipping speed fields.
     */
    public void setTwoDayShipping(String twoDayShipping) {

        this.twoDayShipping = twoDayShipping;
    }

    public String getSelectTaxabilityEnabled() {
        return selectTaxabilityEnabled;
    }

    public void setSelectTaxabilityEnabled(String selectTaxabilityEnabled) {
        this.selectTaxabilityEnabled = selectTaxabilityEnabled;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getAllowCarrierCode() {
        return allowCarrierCode;
    }

    public void setAllowCarrierCode(String allowCarrierCode) {
        this.allowCarrierCode = allowCarrierCode;
    }

    public String getMarketSource() {
        return marketSource;
    }

    public void setMarketSource(String marketSource) {
        this.marketSource = marketSource;
    }

    public String getEnableCC() {
        return enableCC;
    }

    public void setEnableCC(String enableCC) {
        this.enableCC = enableCC;
    }

    public String getChangeShipTo() {
        return changeShipTo;
    }

    public void setChangeShipTo(String changeShipTo) {
        this.changeShipTo = changeShipTo;
    }

    public String getAllowCofa() {
        return allowCofa;
    }

    public void setAllowCofa(String allowCofa) {
        this.allowCofa = allowCofa;
    }

    public String getVendorInformation() {
        return vendorInformation;
    }

    public void setVendorInformation(String vendorInformation) {
        this.vendorInformation = vendorInformation;
    }

    public String getEnableInvoiceDashboard() {
        return enableInvoiceDashboard;
    }

    public void setEnableInvoiceDashboard(String enableInvoiceDashboard) {
        this.enableInvoiceDashboard = enableInvoiceDashboard;
    }

    public String getReapplyForPA() {
        return reapplyForPA;
    }

    public void setReapplyForPA(String reapplyForPA) {
        this.reapplyForPA = reapplyForPA;
    }

    public String getShareShoppingBasket() {
        return shareShoppingBasket;
    }

    public void setShareShoppingBasket(String shareShoppingBasket) {
        this.shareShoppingBasket = shareShoppingBasket;
    }

    public String getShowListAndContractPrice() {
        return showListAndContractPrice;
    }

    public void setShowListAndContractPrice(String showListAndContractPrice) {
        this.showListAndContractPrice = showListAndContractPrice;
    }

    public String getBrowseOrders() {
        return browseOrders;
    }

    public void setBrowseOrders(String browseOrders) {
        this.browseOrders = browseOrders;
    }

    public String getShippingDisplayHazardousCharges() {
        return shippingDisplayHazardousCharges;
    }

    public void setShippingDisplayHazardousCharges(String shippingDisplayHazardousCharges) {
        this.shippingDisplayHazardousCharges = shippingDisplayHazardousCharges;
    }

    public String getEnablePricingConfirmation() {
        return enablePricingConfirmation;
    }

    public void setEnablePricingConfirmation(String enablePricingConfirmation) {
        this.enablePricingConfirmation = enablePricingConfirmation;
    }

    public String getShippingDisplayCharges() {
        return shippingDisplayCharges;
    }

    public void setShippingDisplayCharges(String shippingDisplayCharges) {
        this.shippingDisplayCharges = shippingDisplayCharges;
    }

    public String getApproverChangeShipTo() {
        return approverChangeShipTo;
    }

    public void setApproverChangeShipTo(String approverChangeShipTo) {
        this.approverChangeShipTo = approverChangeShipTo;
    }

    public String getNextDayShipping() {
        return nextDayShipping;
    }

    public void setNextDayShipping(String nextDayShipping) {
        this.nextDayShipping = nextDayShipping;
    }


    /**
     * Accessors are not kept in field declaration order; this pair, for example, sits away from
     * where showUploadFunctionality is declared. Locate a getter or setter by name rather than by
     * position.
     */
    public String getShowUploadFunctionality() {
        return showUploadFunctionality;
    }

    public void setShowUploadFunctionality(String showUploadFunctionality) {
        this.showUploadFunctionality = showUploadFunctionality;
    }

    public String getShippingDisplaySurcharges() {
        return shippingDisplaySurcharges;
    }

    public void setShippingDisplaySurcharges(String shippingDisplaySurcharges) {
        this.shippingDisplaySurcharges = shippingDisplaySurcharges;
    }

    public String getDisplayHazardousCharges() {
        return displayHazardousCharges;
    }

    public void setDisplayHazardousCharges(String displayHazardousCharges) {
        this.displayHazardousCharges = displayHazardousCharges;
    }

    public String getCartSalePriceModeForPaApproved() {
        return cartSalePriceModeForPaApproved;
    }

    /**
     * Stores the value for the cart plus sale-price combination only. The matching product and
     * search sale fields, and the cart list and contract fields, keep their own values.
     */
    public void setCartSalePriceModeForPaApproved(String cartSalePriceModeForPaApproved) {
        this.cartSalePriceModeForPaApproved = cartSalePriceModeForPaApproved;
    }


    public String getEnableChannelPartnerLeadTime() {
        return enableChannelPartnerLeadTime;
    }

    public void setEnableChannelPartnerLeadTime(String enableChannelPartnerLeadTime) {
        this.enableChannelPartnerLeadTime = enableChannelPartnerLeadTime;
    }


    public String getProductSalePriceModeForPaApproved() {
        return productSalePriceModeForPaApproved;
    }

    public void setProductSalePriceModeForPaApproved(String productSalePriceModeForPaApproved) {
        this.productSalePriceModeForPaApproved = productSalePriceModeForPaApproved;
    }


    public String getSaturdayShipping() {
        return saturdayShipping;
    }

    public void setSaturdayShipping(String saturdayShipping) {
        this.saturdayShipping = saturdayShipping;
    }

    public String getDisplaySurcharges() {
        return displaySurcharges;
    }

    public void setDisplaySurcharges(String displaySurcharges) {
        this.displaySurcharges = displaySurcharges;
    }

    public String getDisplayTaxCharges() {
        return displayTaxCharges;
    }

    public void setDisplayTaxCharges(String displayTaxCharges) {
        this.displayTaxCharges = displayTaxCharges;
    }

    public String getOpenReq() {
        return openReq;
    }

    public void setOpenReq(String openReq) {
        this.openReq = openReq;
    }

    public String getSelectShippingMethod() {
        return selectShippingMethod;
    }

    public void setSelectShippingMethod(String selectShippingMethod) {
        this.selectShippingMethod = selectShippingMethod;
    }

    public String getCartContractPriceModeForPaApproved() {
        return cartContractPriceModeForPaApproved;
    }

    public void setCartContractPriceModeForPaApproved(String cartContractPriceModeForPaApproved) {
        this.cartContractPriceModeForPaApproved = cartContractPriceModeForPaApproved;
    }

    public String getEnableBillToManagement() {
        return enableBillToManagement;
    }

    public void setEnableBillToManagement(String enableBillToManagement) {
        this.enableBillToManagement = enableBillToManagement;
    }

    /**
     * Hands back the same List object this instance holds, not a copy. Adding or removing entries
     * through the returned list therefore changes this object's settings too, and the result may
     * be null.
     */
    public List<DocFeautures> getDocFeautures() {
        return docFeautures;
    }

    /**
     * Stores the caller's list reference directly, so later changes the caller makes to that list
     * also show up here. Passing null clears the setting rather than emptying the list.
     */
    public void setDocFeautures(List<DocFeautures> docFeautures) {
        this.docFeautures = docFeautures;
    }

    public String getFrequentlyOrderedItems() {
        return frequentlyOrderedItems;
    }

    public void setFrequentlyOrderedItems(String frequentlyOrderedItems) {
        this.frequentlyOrderedItems = frequentlyOrderedItems;
    }

    public String getProductListPriceModeForPaApproved() {
        return productListPriceModeForPaApproved;
    }

    public void setProductListPriceModeForPaApproved(String productListPriceModeForPaApproved) {
        this.productListPriceModeForPaApproved = productListPriceModeForPaApproved;
    }


    public String getAccessMyAccount() {
        return accessMyAccount;
    }

    public void setAccessMyAccount(String accessMyAccount) {
        this.accessMyAccount = accessMyAccount;
    }

    /**
     * personalShoppingLists and shoppingLists are two distinct fields with separate accessors.
     * Reading one never falls back to the other when it is null.
     */
    public String getPersonalShoppingLists() {
        return personalShoppingLists;
    }

    public void setPersonalShoppingLists(String personalShoppingLists) {
        this.personalShoppingLists = personalShoppingLists;
    }

    public String getShoppingLists() {
        return shoppingLists;
    }

    public void setShoppingLists(String shoppingLists) {
        this.shoppingLists = shoppingLists;
    }

    public String getOrderConfirmationEmails() {
        return orderConfirmationEmails;
    }

    public void setOrderConfirmationEmails(String orderConfirmationEmails) {
        this.orderConfirmationEmails = orderConfirmationEmails;
    }

    public String getApprovalEmails() {
        return approvalEmails;
    }

    public void setApprovalEmails(String approvalEmails) {
        this.approvalEmails = approvalEmails;
    }

    public String getApprovalReminderEmails() {
        return approvalReminderEmails;
    }

    public void setApprovalReminderEmails(String approvalReminderEmails) {
        this.approvalReminderEmails = approvalReminderEmails;
    }

    public String getOrderProcessedEmails() {
        return orderProcessedEmails;
    }

    public void setOrderProcessedEmails(String orderProcessedEmails) {
        this.orderProcessedEmails = orderProcessedEmails;
    }

    public String getInvoiceEmails() {
        return invoiceEmails;
    }

    public void setInvoiceEmails(String invoiceEmails) {
        this.invoiceEmails = invoiceEmails;
    }

    public String getEnableContentWelcomepage() {
        return enableContentWelcomepage;
    }

    public void setEnableContentWelcomepage(String enableContentWelcomepage) {
        this.enableContentWelcomepage = enableContentWelcomepage;
    }

    public String getThreeDayShipping() {
        return threeDayShipping;
    }

    public void setThreeDayShipping(String threeDayShipping) {
        this.threeDayShipping = threeDayShipping;
    }

    public String getEnablePO() {
        return enablePO;
    }

    public void setEnablePO(String enablePO) {
        this.enablePO = enablePO;
    }

    public String getEnableContentHomepage() {
        return enableContentHomepage;
    }

    public void setEnableContentHomepage(String enableContentHomepage) {
        this.enableContentHomepage = enableContentHomepage;
    }


    public String getEnableChannelPartnerMrc() {
        return enableChannelPartnerMrc;
    }

    public void setEnableChannelPartnerMrc(String enableChannelPartnerMrc) {
        this.enableChannelPartnerMrc = enableChannelPartnerMrc;
    }


    public String getEnableChannelPartnerInventory() {
        return enableChannelPartnerInventory;
    }

    public void setEnableChannelPartnerInventory(String enableChannelPartnerInventory) {
        this.enableChannelPartnerInventory = enableChannelPartnerInventory;
    }

    /**
     * Affects only the search plus list-price combination among the nine PaApproved price-mode
     * fields. Values for the cart and product pages are set through their own setters.
     */
    public String getSearchListPriceModeForPaApproved() {
        return searchListPriceModeForPaApproved;
    }

    public void setSearchListPriceModeForPaApproved(String searchListPriceModeForPaApproved) {
        this.searchListPriceModeForPaApproved = searchListPriceModeForPaApproved;
    }

    public String getDisplayRebates() {
        return displayRebates;
    }

    public void setDisplayRebates(String displayRebates) {
        this.displayRebates = displayRebates;
    }

    public String getSearchContractPriceModeForPaApproved() {
        return searchContractPriceModeForPaApproved;
    }

    public void setSearchContractPriceModeForPaApproved(String searchContractPriceModeForPaApproved) {
        this.searchContractPriceModeForPaApproved = searchContractPriceModeForPaApproved;
    }

    public String getQuotes() {
        return quotes;
    }

    public void setQuotes(String quotes) {
        this.quotes = quotes;
    }

    public String getWarehouseMessaging() {
        return warehouseMessaging;
    }

    public void setWarehouseMessaging(String warehouseMessaging) {
        this.warehouseMessaging = warehouseMessaging;
    }

    public String getCartListPriceModeForPaApproved() {
        return cartListPriceModeForPaApproved;
    }

    public void setCartListPriceModeForPaApproved(String cartListPriceModeForPaApproved) {
        this.cartListPriceModeForPaApproved = cartListPriceModeForPaApproved;
    }


    public String getDefaultPaymentMethod() {
        return defaultPaymentMethod;
    }

    public void setDefaultPaymentMethod(String defaultPaymentMethod) {
        this.defaultPaymentMethod = defaultPaymentMethod;
    }

    public String getOrderShippedEmails() {
        return orderShippedEmails;
    }

    public void setOrderShippedEmails(String orderShippedEmails) {
        this.orderShippedEmails = orderShippedEmails;
    }

    public String getAccessPersonalInfo() {
        return accessPersonalInfo;
    }

    public void setAccessPersonalInfo(String accessPersonalInfo) {
        this.accessPersonalInfo = accessPersonalInfo;
    }

    /**
     * Like the other flags, unAvailableFlag is plain text. A null result means no value was
     * assigned, not that the flag is off, so callers must decide how to treat the missing case.
     */
    public String getUnAvailableFlag() {
        return unAvailableFlag;
    }

    public void setUnAvailableFlag(String unAvailableFlag) {
        this.unAvailableFlag = unAvailableFlag;
    }

    public String getUserAbandonCartEmailFlag() {
        return userAbandonCartEmailFlag;
    }

    public void setUserAbandonCartEmailFlag(String userAbandonCartEmailFlag) {
        this.userAbandonCartEmailFlag = userAbandonCartEmailFlag;
    }

    public String getEmailNtfPerOrderFlag() {
        return emailNtfPerOrderFlag;
    }

    public void setEmailNtfPerOrderFlag(String emailNtfPerOrderFlag) {
        this.emailNtfPerOrderFlag = emailNtfPerOrderFlag;
    }

    public String getEnableBillingOptions() {
        return enableBillingOptions;
    }

    public void setEnableBillingOptions(String enableBillingOptions) {
        this.enableBillingOptions = enableBillingOptions;
    }

    public String getDisplayFreightCharges() {
        return displayFreightCharges;
    }

    public void setDisplayFreightCharges(String displayFreightCharges) {
        this.displayFreightCharges = displayFreightCharges;
    }

    public String getSearchSalePriceModeForPaApproved() {
        return searchSalePriceModeForPaApproved;
    }

    public void setSearchSalePriceModeForPaApproved(String searchSalePriceModeForPaApproved) {
        this.searchSalePriceModeForPaApproved = searchSalePriceModeForPaApproved;
    }

    public String getDisplayShippingHandlingCharges() {
        return displayShippingHandlingCharges;
    }

    public void setDisplayShippingHandlingCharges(String displayShippingHandlingCharges) {
        this.displayShippingHandlingCharges = displayShippingHandlingCharges;
    }

    /**
     * shippingDisplayFreightCharges is stored apart from displayFreightCharges. Reading this one
     * gives no information about the other.
     */
    public String getShippingDisplayFreightCharges() {
        return shippingDisplayFreightCharges;
    }

    public void setShippingDisplayFreightCharges(String shippingDisplayFreightCharges) {
        this.shippingDisplayFreightCharges = shippingDisplayFreightCharges;
    }

    public String getEnableContracts() {
        return enableContracts;
    }

    public void setEnableContracts(String enableContracts) {
        this.enableContracts = enableContracts;
    }

    public String getEnable_visa() {
        return enable_visa;
    }

    /**
     * Sets the underscore-named field. The same value can be written directly as enable_visa with
     * no difference in effect.
     */
    public void setEnable_visa(String enable_visa) {
        this.enable_visa = enable_visa;
    }

    public String getProductContractPriceModeForPaApproved() {
        return productContractPriceModeForPaApproved;
    }

    /**
     * The last of the nine price-mode setters. Like the rest, it stores only the product plus
     * contract combination and leaves the cart and search contract values unchanged.
     */
    public void setProductContractPriceModeForPaApproved(String productContractPriceModeForPaApproved) {
        this.productContractPriceModeForPaApproved = productContractPriceModeForPaApproved;
    }
}
