/*
 * Holds one PropertyListFilter, filled at construction from a class-path properties resource;
 * getFilter ignores its argument and returns that shared instance, unloaded if loading threw.
 */
package com.rentedex.oainterface.common.propertyfilter;

public class testProvider implements IFilterProvider
{

  private PropertyListFilter filter = new PropertyListFilter();
  
  public testProvider()
  {
   try
   {
    filter.loadFromDefin(filter.getClass().getClassLoader().getResourceAsStream("com/rentedex/oainterface/common/propertyfilter/testsubFilter.properties"));
   }catch(Exception ex)
   {
    ex.printStackTrace();
   }
  }
  
  @Override
  public IPropertyListFilter getFilter(String aExtendFileName)
  {
   return filter;
  }

}
