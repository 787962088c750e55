package unnamed

open class Fixed360Renderer : PolygonShape(360)
