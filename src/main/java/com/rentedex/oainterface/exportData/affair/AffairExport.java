/*
 * Collects pending-item records for export. addAffair creates each Export, appends it to
 * pendingList and bumps total, and the caller then fills the returned object through its setters.
 * Both the outer collection and each Export extend ObjectToXMLBase. Because Export is an inner,
 * non-static class, every instance is tied to the AffairExport that created it.
 */
package com.rentedex.oainterface.exportData.affair;

import com.rentedex.v3x.common.ObjectToXMLBase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AffairExport  extends ObjectToXMLBase
{

  /**
   * Counts calls to addAffair; it is not recomputed from the list, and setTotal overwrites it
   * freely.
   */
  private int total=0;

  private List<Export> pendingList = new ArrayList<Export>();

  
  
  public List<Export> getPendingList()
  {
    return pendingList;
  }

  public Export addAffair()
  {
    // Guards against a null list before appending.
    if (pendingList==null)
    {
      pendingList = new ArrayList<Export>();
    }
    // The new record is added before the caller sets any fields, so it sits in pendingList with
    // its defaults until filled in.
    Export affair = new Export();
    pendingList.add(affair);
    total++;
    return affair;
  }
  
  /**
   * 待办对象
   */
  public class Export extends ObjectToXMLBase implements Serializable 
  {

    private static final long serialVersionUID = 1L;
    /**
     * 待办id
     */
    private Long id=1L;
    
    /**
     * 所对应的杂随表的id
     */
    private Long objectId=1L;

    /**
     * 所对应的流程表的id
     */
    private Long subObjectId=1L;

    
    private int applicationCategoryKey; //栏目类型
    private String createMemberName;
    private String link ; //当前待办的所对为的文件链接地址
    private String subject ;//标题
    private long createDate;
    private int importantLevel;
    private boolean hasAttachments;
    private String bodyType;
    private boolean distinct;
    
    
    public int getApplicationCategoryKey()
    {
      return applicationCategoryKey;
    }

    public void setApplicationCategoryKey(int applicationCategoryKey)
    {
      this.applicationCategoryKey = applicationCategoryKey;
    }

    public long getCreateDate()
    {
      return createDate;
    }

    public void setCreateDate(long createDate)
    {
      this.createDate = createDate;
    }

    public String getCreateMemberName()
    {
      return createMemberName;
    }

    public void setCreateMemberName(String createMemberName)
    {
      this.createMemberName = createMemberName;
    }

    public boolean  isHasAttachments()
    {
      return hasAttachments;
    }

    public void setHasAttachments(boolean hasAttachments)
    {
      this.hasAttachments = hasAttachments;
    }

    public int getImportantLevel()
    {
      return importantLevel;
    }

    public void setImportantLevel(int importantLevel)
    {
      this.importantLevel = importantLevel;
    }

    public String getLink()
    {
      return link;
    }

    public void setLink(String link)
    {
      this.link = link;
    }

    public String getSubject()
    {
      return subject;
    }

    public void setSubject(String subject)
    {
      this.subject = subject;
    }

    public String getBodyType()
    {
      return bodyType;
    }

    public void setBodyType(String bodyType)
    {
      this.bodyType = bodyType;
    }

    public boolean isDistinct()
    {
      return distinct;
    }

    public void setDistinct(boolean distinct)
    {
      this.distinct = distinct;
    }

    public Long getId()
    {
      return id;
    }

    public void setId(Long id)
    {
      this.id = id;
    }

    public Long getSubObjectId()
    {
      return subObjectId;
    }

    public void setSubObjectId(Long subObjectId)
    {
      this.subObjectId = subObjectId;
    }

    public Long getObjectId()
    {
      return objectId;
    }

    public void setObjectId(Long objectId)
    {
      this.objectId = objectId;
    }
    
    
  }

  public int getTotal()
  {
    return total;
  }

  /**
   * Overwrites the counter directly, so afterwards total need not equal pendingList.size(); for
   * example, three addAffair calls followed by setTotal(0) leave three items and a total of 0.
   */
  public void setTotal(int total)
  {
    this.total = total;
  }

}
