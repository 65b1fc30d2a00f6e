/*
 * Converts one area amount between hectares and acres: the amount is fixed at construction, a from
 * method stores the source unit and returns the same object, and a to method runs the lambda found
 * in a two-level map keyed by source, then target unit.
 */
package eu.valtavik.valtra_app.misc.unitconverter;

import java.util.HashMap;
import java.util.Map;

final class AreaUnitConverter
        implements
        UnitConverter.AreaUnitConverterFrom, UnitConverter.AreaUnitConverterTo
{
    private final Map<AreaUnit, Map<AreaUnit, UnitConverter.UnitConverterConvert>> converters;
    private final double acresPerHectare = 2.4710538;
    private final double value;
    /**
     * Null until fromHectares or fromAcres runs; a to call before that makes the lookup find no
     * inner map and throw NullPointerException.
     */
    private AreaUnit fromUnit;

    AreaUnitConverter(double value)
    {
        this.value = value;
        converters = new HashMap<>();
        addHectaresToConverters();
        addAcresToConverters();
    }

    @Override
    public UnitConverter.AreaUnitConverterTo fromHectares()
    {
        fromUnit = AreaUnit.HECTARE;
        return this;
    }

    @Override
    public UnitConverter.AreaUnitConverterTo fromAcres()
    {
        fromUnit = AreaUnit.ACRE;
        return this;
    }

    @Override
    public double toHectares()
    {
        return convert(value, fromUnit, AreaUnit.HECTARE);
    }

    @Override
    public double toAcres()
    {
        return convert(value, fromUnit, AreaUnit.ACRE);
    }

    private double convert(double amount, AreaUnit from, AreaUnit to)
    {
        return findConverter(from, to).convert(amount);
    }

    private enum AreaUnit { HECTARE, ACRE }

    private void addHectaresToConverters()
    {
        Map<AreaUnit, UnitConverter.UnitConverterConvert> unitConverters = new HashMap<>();
        unitConverters.put(AreaUnit.HECTARE, (amount) -> amount);
        // 10 hectares become 10 * 2.4710538 = 24.710538 acres; the acre entry below divides by the
        // same factor.
        unitConverters.put(AreaUnit.ACRE, (amount) -> (amount * acresPerHectare));
        converters.put(AreaUnit.HECTARE, unitConverters);
    }

    private void addAcresToConverters()
    {
        Map<AreaUnit, UnitConverter.UnitConverterConvert> unitConverters = new HashMap<>();
        unitConverters.put(AreaUnit.ACRE, (amount) -> amount);
        unitConverters.put(AreaUnit.HECTARE, (amount) -> (amount / acresPerHectare));
        converters.put(AreaUnit.ACRE, unitConverters);
    }

    private UnitConverter.UnitConverterConvert findConverter(AreaUnit from, AreaUnit to)
    {
        // Same-unit pairs map to identity lambdas, so this lookup finds an entry for every pair of
        // units.
        return converters.get(from).get(to);
    }
}
