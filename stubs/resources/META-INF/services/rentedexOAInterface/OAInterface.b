# Stand-in OA host (stubs/): the connection pool that MultiInsert uses
ConnectionName=com.rentedex.v3x.oainterface.ConnectionPool
