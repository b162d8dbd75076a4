package sincro.pngs.data.bean;

import java.io.Serializable;

/**
 * Base of the beans shown in grids and on the map: an id, a title and a description.
 */
public class BeanBase implements Serializable
{
	private static final long serialVersionUID = 1L;

	private int id;
	private String title;
	private String description;

	public BeanBase()
	{
		super();
	}
	public int getId()
	{
		return id;
	}
	public void setId(int id)
	{
		this.id = id;
	}
	public String getTitle()
	{
		return title;
	}
	public void setTitle(String title)
	{
		this.title = title;
	}
	public String getDescription()
	{
		return description;
	}
	public void setDescription(String description)
	{
		this.description = description;
	}
}
