/*
 * Plain holder for three public string lists, each null until assigned.
 */
package unnamed;

import java.util.List;

public class MergeLists 
{
	public List<String> primary;
	public List<String> secondary;
	public List<String> tertiary;
}
