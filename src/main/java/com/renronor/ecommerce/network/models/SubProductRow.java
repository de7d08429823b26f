/*
 * Holds one row of a sub-product table. The row carries the identifiers, flags and messages of one
 * SKU, plus a nested Prices and a nested Availability object. Every field is public, and its
 * getter and setter only read or assign it directly. Almost every value is kept as a String,
 * including quantities and yes/no flags, so callers must parse or compare the text themselves, and
 * a field that is never set stays null. SubProductTable holds a list of these rows. Prices and
 * Availability are non-static inner classes, so Java code that builds one needs an enclosing row,
 * as in row.new Prices().
 */
package com.renronor.ecommerce.network.models;

import java.util.List;

public class SubProductRow{
	public String blockingRuleIcon;

	/**
	 * This is text, not a boolean, so a check on it must compare strings and must also handle null
	 * when no value was supplied.
	 */
	public String showPromo;

	public String vasCode;

	public String localArticleNumber;

	public String blockingRuleDescription;

	public String showFlagSensitiveProduct;

	public String vendorId;

	/**
	 * This is held as a String, so any layout code that needs a number has to parse it and cope
	 * with null or non-numeric text.
	 */
	public String skuRowSpan;

	/**
	 * Both the setter and the getter work on the list reference itself. The row keeps the caller's
	 * list and hands the same object back, so a change made through either side is seen by the
	 * row.
	 */
	public List<String> colCell;

	public String blockingRuleType;

	public String uomCode;

	/**
	 * This field is separate from Prices.skuId, and nothing here keeps the two in step. Setting
	 * one leaves the other unchanged.
	 */
	public String skuId;

	public String vendorCatalogNumber;

	/**
	 * This field is independent of Prices.breakQuantity, and no method copies one into the other.
	 */
	public String breakQuantity;

	public String marketSource;

	/**
	 * This is null until it is set, so code that chains calls such as getPrices().getListPrice()
	 * must check for null first.
	 */
	public Prices prices;

	/**
	 * The quantity and its message in minPurchaseQtyMessage are stored independently. No method
	 * checks that they agree, or that the quantity is numeric.
	 */
	public String minPurchaseQty;

	public String minPurchaseQtyMessage;

	public String uomDescription;

	public String promoCatalogNumber;

	public String description;

	public String temperatureSensitiveMsg;

	public String restrictedProduct;

	/**
	 * This value is not synchronised with Prices.catalogNumber. A row can hold different values in
	 * the two fields.
	 */
	public String catalogNumber;

	/**
	 * This is null until it is assigned. Callers must guard against null before reading any stock
	 * figure from it.
	 */
	public Availability availability;

	/**
	 * The accessors below only return or assign the matching public field. Direct field access and
	 * accessor calls are therefore interchangeable, and no accessor validates, trims, defaults or
	 * copies a value.
	 */
	public String getBlockingRuleIcon(){
		return blockingRuleIcon;
	}

	public String getShowPromo(){
		return showPromo;
	}

	public String getVasCode(){
		return vasCode;
	}

	public String getLocalArticleNumber(){
		return localArticleNumber;
	}

	public String getBlockingRuleDescription(){
		return blockingRuleDescription;
	}

	public String getShowFlagSensitiveProduct(){
		return showFlagSensitiveProduct;
	}

	public String getVendorId(){
		return vendorId;
	}

	public String getSkuRowSpan(){
		return skuRowSpan;
	}

	public List<String> getColCell(){
		return colCell;
	}

	public String getBlockingRuleType(){
		return blockingRuleType;
	}

	public String getUomCode(){
		return uomCode;
	}

	public String getSkuId(){
		return skuId;
	}

	public String getVendorCatalogNumber(){
		return vendorCatalogNumber;
	}

	public String getBreakQuantity(){
		return breakQuantity;
	}

	public String getMarketSource(){
		return marketSource;
	}

	public Prices getPrices(){
		return prices;
	}

	public String getMinPurchaseQty(){
		return minPurchaseQty;
	}

	public String getMinPurchaseQtyMessage(){
		return minPurchaseQtyMessage;
	}

	public String getUomDescription(){
		return uomDescription;
	}

	public String getPromoCatalogNumber(){
		return promoCatalogNumber;
	}

	public String getDescription(){
		return description;
	}

	public String getTemperatureSensitiveMsg(){
		return temperatureSensitiveMsg;
	}

	public String getRestrictedProduct(){
		return restrictedProduct;
	}

	public String getCatalogNumber(){
		return catalogNumber;
	}

	public Availability getAvailability(){
		return availability;
	}

    /**
     * Each setter accepts any text, including null or an empty string, with no checks. A bad value
     * shows up only when a caller later parses it.
     */
    public void setBlockingRuleIcon(String blockingRuleIcon) {
        this.blockingRuleIcon = blockingRuleIcon;
    }

    public void setShowPromo(String showPromo) {
        this.showPromo = showPromo;
    }

    public void setVasCode(String vasCode) {
        this.vasCode = vasCode;
    }

    public void setLocalArticleNumber(String localArticleNumber) {
        this.localArticleNumber = localArticleNumber;
    }

    public void setBlockingRuleDescription(String blockingRuleDescription) {
        this.blockingRuleDescription = blockingRuleDescription;
    }

    public void setShowFlagSensitiveProduct(String showFlagSensitiveProduct) {
        this.showFlagSensitiveProduct = showFlagSensitiveProduct;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public void setSkuRowSpan(String skuRowSpan) {
        this.skuRowSpan = skuRowSpan;
    }

    /**
     * The setter keeps the given list by reference rather than making a copy. Later changes to the
     * caller's list are therefore visible through getColCell.
     */
    public void setColCell(List<String> colCell) {
        this.colCell = colCell;
    }

    public void setBlockingRuleType(String blockingRuleType) {
        this.blockingRuleType = blockingRuleType;
    }

    public void setUomCode(String uomCode) {
        this.uomCode = uomCode;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setVendorCatalogNumber(String vendorCatalogNumber) {
        this.vendorCatalogNumber = vendorCatalogNumber;
    }

    public void setBreakQuantity(String breakQuantity) {
        this.breakQuantity = breakQuantity;
    }

    public void setMarketSource(String marketSource) {
        this.marketSource = marketSource;
    }

    public void setPrices(Prices prices) {
        this.prices = prices;
    }

    public void setMinPurchaseQty(String minPurchaseQty) {
        this.minPurchaseQty = minPurchaseQty;
    }

    public void setMinPurchaseQtyMessage(String minPurchaseQtyMessage) {
        this.minPurchaseQtyMessage = minPurchaseQtyMessage;
    }

    public void setUomDescription(String uomDescription) {
        this.uomDescription = uomDescription;
    }

    public void setPromoCatalogNumber(String promoCatalogNumber) {
        this.promoCatalogNumber = promoCatalogNumber;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTemperatureSensitiveMsg(String temperatureSensitiveMsg) {
        this.temperatureSensitiveMsg = temperatureSensitiveMsg;
    }

    public void setRestrictedProduct(String restrictedProduct) {
        this.restrictedProduct = restrictedProduct;
    }

    public void setCatalogNumber(String catalogNumber) {
        this.catalogNumber = catalogNumber;
    }

    public void setAvailability(Availability availability) {
        this.availability = availability;
    }

    /**
     * The stock state of the row's SKU is held here as text fields. No method relates
     * quantityRequested to quantityAvailable, quantityBackordered or quantityOnDock, so any
     * arithmetic over them happens in callers after parsing.
     */
    public class Availability{
	    public String usingFormattedMessage;

	    public String quantityBackordered;

	    public String availableToPurchase;

	    public String quantityRequested;

	    public String quantityAvailable;

	    /**
	     * This is a String here, while UnitsOfMeasure.available is a primitive boolean. The two
	     * cannot be compared without converting this text first.
	     */
	    public String available;

	    /**
	     * This is stored only as text alongside the other fields. Nothing here stops a caller from
	     * reading the quantities when it is set.
	     */
	    public String availabilityServiceError;

	    public String quantityOnDock;

	    public String availabilityStatus;

	    public String getUsingFormattedMessage(){
		    return usingFormattedMessage;
	    }

	    public String getQuantityBackordered(){
		    return quantityBackordered;
	    }

	    public String getAvailableToPurchase(){
		    return availableToPurchase;
	    }

	    public String getQuantityRequested(){
		    return quantityRequested;
	    }

	    public String getQuantityAvailable(){
		    return quantityAvailable;
	    }

	    public String getAvailable(){
		    return available;
	    }

	    public String getAvailabilityServiceError(){
		    return availabilityServiceError;
	    }

	    public String getQuantityOnDock(){
		    return quantityOnDock;
	    }

	    public String getAvailabilityStatus(){
		    return availabilityStatus;
	    }

        public void setUsingFormattedMessage(String usingFormattedMessage) {
            this.usingFormattedMessage = usingFormattedMessage;
        }

        public void setQuantityBackordered(String quantityBackordered) {
            this.quantityBackordered = quantityBackordered;
        }

        public void setAvailableToPurchase(String availableToPurchase) {
            this.availableToPurchase = availableToPurchase;
        }

        public void setQuantityRequested(String quantityRequested) {
            this.quantityRequested = quantityRequested;
        }

        public void setQuantityAvailable(String quantityAvailable) {
            this.quantityAvailable = quantityAvailable;
        }

        public void setAvailable(String available) {
            this.available = available;
        }

        public void setAvailabilityServiceError(String availabilityServiceError) {
            this.availabilityServiceError = availabilityServiceError;
        }

        public void setQuantityOnDock(String quantityOnDock) {
            this.quantityOnDock = quantityOnDock;
        }

        public void setAvailabilityStatus(String availabilityStatus) {
            this.availabilityStatus = availabilityStatus;
        }
    }

	/**
	 * The row's price figures are held as Strings, so formatting and currency text stay exactly as
	 * received. Any comparison or total must parse them first. Its skuId, breakQuantity and
	 * catalogNumber fields duplicate names in the outer row but are separate storage.
	 */
	public class Prices{
		public String contractPriceFail;

		public String callForPriceIndicator;

		public String clearancePriceEnabled;

		public String currencyCode;

		/**
		 * The stored value is kept as given. No method recomputes it from quantity and a unit
		 * price, so it can disagree with them if they are set separately.
		 */
		public String extendedPrice;

		public String listPrice;

		/**
		 * This flag is kept as text, like promoPriceUsed and contractPriceFail. Tests on it must
		 * compare strings, not booleans.
		 */
		public String expertPriceUsed;

		public String skuId;

		public String marketSourceItem;

		public String contractPrice;

		public String quantity;

		public String salePrice;

		public String expertPrice;

		public String promoPriceUsed;

		public String breakQuantity;

		public String catalogNumber;


		public String getContractPriceFail(){
			return contractPriceFail;
		}

		public String getCallForPriceIndicator(){
			return callForPriceIndicator;
		}

		public String getClearancePriceEnabled(){
			return clearancePriceEnabled;
		}

		public String getCurrencyCode(){
			return currencyCode;
		}

		public String getExtendedPrice(){
			return extendedPrice;
		}

		public String getListPrice(){
			return listPrice;
		}

		public String getExpertPriceUsed(){
			return expertPriceUsed;
		}

		public String getSkuId(){
			return skuId;
		}

		public String getMarketSourceItem(){
			return marketSourceItem;
		}

		public String getContractPrice(){
			return contractPrice;
		}

		public String getQuantity(){
			return quantity;
		}

		public String getSalePrice(){
			return salePrice;
		}

		public String getExpertPrice(){
			return expertPrice;
		}

		public String getPromoPriceUsed(){
			return promoPriceUsed;
		}

		public String getBreakQuantity(){
			return breakQuantity;
		}

		public String getCatalogNumber(){
			return catalogNumber;
		}

        public void setContractPriceFail(String contractPriceFail) {
            this.contractPriceFail = contractPriceFail;
        }

        public void setCallForPriceIndicator(String callForPriceIndicator) {
            this.callForPriceIndicator = callForPriceIndicator;
        }

        public void setClearancePriceEnabled(String clearancePriceEnabled) {
            this.clearancePriceEnabled = clearancePriceEnabled;
        }

        public void setCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
        }

        public void setExtendedPrice(String extendedPrice) {
            this.extendedPrice = extendedPrice;
        }

        public void setListPrice(String listPrice) {
            this.listPrice = listPrice;
        }

        public void setExpertPriceUsed(String expertPriceUsed) {
            this.expertPriceUsed = expertPriceUsed;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public void setMarketSourceItem(String marketSourceItem) {
            this.marketSourceItem = marketSourceItem;
        }

        public void setContractPrice(String contractPrice) {
            this.contractPrice = contractPrice;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public void setExpertPrice(String expertPrice) {
            this.expertPrice = expertPrice;
        }

        public void setPromoPriceUsed(String promoPriceUsed) {
            this.promoPriceUsed = promoPriceUsed;
        }

        public void setBreakQuantity(String breakQuantity) {
            this.breakQuantity = breakQuantity;
        }

        public void setCatalogNumber(String catalogNumber) {
            this.catalogNumber = catalogNumber;
        }
    }
}
