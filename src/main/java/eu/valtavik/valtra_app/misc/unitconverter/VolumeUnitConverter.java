/*
 * Converts one volume amount between liters and gallons: the constructor fixes the amount and
 * fills a map from source unit to a map from target unit to a conversion lambda, a from method
 * records the source unit and returns this, and a to method looks the pair up and applies it.
 */
package eu.valtavik.valtra_app.misc.unitconverter;

import java.util.HashMap;
import java.util.Map;

final class VolumeUnitConverter
        implements
        UnitConverter.VolumeUnitConverterFrom, UnitConverter.VolumeUnitConverterTo
{
    private final Map<VolumeUnit, Map<VolumeUnit, UnitConverter.UnitConverterConvert>> converters;
    private final double litersPerGallon = 3.785411784;
    private final double value;
    /**
     * Stays null until a from method runs; converting earlier finds no inner map and throws
     * NullPointerException. A later from call replaces it, so one object can convert from either
     * unit.
     */
    private VolumeUnit fromUnit;

    VolumeUnitConverter(double value)
    {
        this.value = value;
        converters = new HashMap<>();
        addLitersToConverters();
        addGallonsToConverters();
    }

    @Override
    public UnitConverter.VolumeUnitConverterTo fromLiters()
    {
        fromUnit = VolumeUnit.LITER;
        return this;
    }

    @Override
    public UnitConverter.VolumeUnitConverterTo fromGallons()
    {
        fromUnit = VolumeUnit.GALLON;
        return this;
    }

    @Override
    public double toLiters()
    {
        return convert(value, fromUnit, VolumeUnit.LITER);
    }

    @Override
    public double toGallons()
    {
        return convert(value, fromUnit, VolumeUnit.GALLON);
    }

    private double convert(double amount, VolumeUnit from, VolumeUnit to)
    {
        return findConverter(from, to).convert(amount);
    }

    private enum VolumeUnit { LITER, GALLON }

    private void addLitersToConverters()
    {
        Map<VolumeUnit, UnitConverter.UnitConverterConvert> unitConverters = new HashMap<>();
        unitConverters.put(VolumeUnit.LITER, (value) -> value);
        // Liters divide by the factor: 37.85411784 liters give 10 gallons, and the gallon entry
        // below multiplies back.
        unitConverters.put(VolumeUnit.GALLON, (value) -> (value / litersPerGallon));
        converters.put(VolumeUnit.LITER, unitConverters);
    }

    private void addGallonsToConverters()
    {
        Map<VolumeUnit, UnitConverter.UnitConverterConvert> unitConverters = new HashMap<>();
        unitConverters.put(VolumeUnit.GALLON, (value) -> value);
        unitConverters.put(VolumeUnit.LITER, (value) -> (value * litersPerGallon));
        converters.put(VolumeUnit.GALLON, unitConverters);
    }

    private UnitConverter.UnitConverterConvert findConverter(VolumeUnit from, VolumeUnit to)
    {
        return converters.get(from).get(to);
    }
}
